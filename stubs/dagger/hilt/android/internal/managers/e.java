package dagger.hilt.android.internal.managers;

/** Shrinker's name for ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (hilt-android 2.51). */
public interface e extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
