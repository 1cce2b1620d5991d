// Stand-in for androidx.profileinstaller.c, a shrinker's outlined helper that IntMath.combineInts
// calls (its source is not here): combines three ints into one hash, 31 as the multiplier.
package androidx.profileinstaller;

public final class c {
    public static int b(int i, int i2, int i3) {
        return (i * 31 + i2) * 31 + i3;
    }
}
