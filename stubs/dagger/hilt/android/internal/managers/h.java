package dagger.hilt.android.internal.managers;

/** Shrinker's name for FragmentComponentManager.FragmentComponentBuilderEntryPoint (hilt-android 2.51). */
public interface h extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
