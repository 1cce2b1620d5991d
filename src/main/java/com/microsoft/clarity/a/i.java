/*
 * Derives long constants from a rounded base: a and b are 1000, c is 10000 (10 × 1000) and d is
 * 45000 (45 × 1000).
 */
package com.microsoft.clarity.a;

public abstract class i {
    public static final long b;
    public static final long a;
    public static final long c;
    public static final long d;
    static {
        double value = 1000.0F;
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        a = Math.round(value);
        b = a;
        c = 10 * b;
        d = 45 * b;
    }
}
