package dagger.hilt.android.flags;

/** Shrinker's name for FragmentGetContextFix.FragmentGetContextFixEntryPoint (hilt-android 2.51). */
public interface a extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
