/*
 * Passes three ints unchanged, in order, to c.b and returns its result.
 */
package com.quabebex.client.models;

import androidx.profileinstaller.c;

public abstract class IntMath {
    public static int combineInts(int i, int i2, int i3) {
        return c.b(i, i2, i3);
    }
}
