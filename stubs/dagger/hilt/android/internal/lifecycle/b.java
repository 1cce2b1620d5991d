package dagger.hilt.android.internal.lifecycle;

/** Shrinker's name for DefaultViewModelFactories.FragmentEntryPoint (hilt-android 2.51). */
public interface b extends DefaultViewModelFactories.FragmentEntryPoint {
}
