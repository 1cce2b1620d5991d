package com.bumptech.glide.load.model;

import android.content.Context;

/**
 * Shrinker's name for hilt's ApplicationContextModule, which is final with a private field: this
 * holds the application context under the field name the component reads.
 */
public final class e {
    public final Context b;

    public e(Context context) {
        this.b = context;
    }
}
