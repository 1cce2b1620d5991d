package dagger.hilt.android.internal.lifecycle;

/** Shrinker's name for DefaultViewModelFactories.ActivityEntryPoint (hilt-android 2.51). */
public interface a extends DefaultViewModelFactories.ActivityEntryPoint {
}
