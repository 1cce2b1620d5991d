package org.chromium.support_lib_boundary.util;

import dagger.internal.Preconditions;

/** Shrinker's grab-bag name: u(x) is dagger's Preconditions.checkNotNullFromProvides(x). */
public final class b {
    private b() {
    }

    public static <T> T u(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
