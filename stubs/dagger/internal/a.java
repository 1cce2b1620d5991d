package dagger.internal;

/** Shrinker's name for dagger.internal.DoubleCheck (dagger 2.51): a.a(p) is DoubleCheck.provider(p). */
public final class a {
    private a() {
    }

    public static <T> b<T> a(b<T> provider) {
        Provider<T> checked = DoubleCheck.provider(provider);
        return checked::get;
    }
}
