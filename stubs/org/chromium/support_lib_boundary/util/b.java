package org.chromium.support_lib_boundary.util;

/** Shrinker's grab-bag name: B0(f) is Kotlin's Float.roundToInt(). */
public final class b {
    private b() {
    }

    public static int B0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
