package dagger.hilt.android.internal.managers;

/** Shrinker's name for ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (hilt-android 2.51): that
 * class is package-private, so the component outside this package names the entry point here. */
public interface e extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
