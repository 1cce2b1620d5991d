package dagger.hilt.internal;

/** Shrinker's name for hilt's GeneratedComponent marker. */
public interface a extends GeneratedComponent {
}
