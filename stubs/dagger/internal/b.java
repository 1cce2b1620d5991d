package dagger.internal;

/** Shrinker's name for dagger.internal.Provider (dagger 2.51). */
public interface b<T> extends Provider<T> {
}
