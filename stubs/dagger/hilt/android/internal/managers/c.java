package dagger.hilt.android.internal.managers;

/** Shrinker's name for ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (hilt-android 2.51): that
 * class is package-private, so the component outside this package names the entry point here. */
public interface c extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
