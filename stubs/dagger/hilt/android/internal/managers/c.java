package dagger.hilt.android.internal.managers;

/** Shrinker's name for ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (hilt-android 2.51). */
public interface c extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
