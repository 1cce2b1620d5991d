package org.chromium.support_lib_boundary.util;

import dagger.internal.Preconditions;

/** Shrinker's grab-bag name: u(x) is dagger's Preconditions.checkNotNullFromProvides(x); B0(f) is
 * Kotlin's Float.roundToInt(). */
public final class b {
    private b() {
    }

    public static <T> T u(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static int B0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
