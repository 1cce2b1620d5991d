package dagger.hilt.android.internal.lifecycle;

/** Shrinker's name for HiltViewModelFactory.ViewModelFactoriesEntryPoint (hilt-android 2.51). */
public interface e extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
