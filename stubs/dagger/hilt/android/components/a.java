package dagger.hilt.android.components;

/** Shrinker's name for hilt's ActivityRetainedComponent. */
public interface a extends ActivityRetainedComponent {
}
