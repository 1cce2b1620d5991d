package dagger.hilt.android.internal.managers;

/** Shrinker's name for ActivityComponentManager.ActivityComponentBuilderEntryPoint (hilt-android 2.51). */
public interface a extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
