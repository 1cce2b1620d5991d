package com.google.android.exoplayer2.extractor;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding of the included "no data" layout (layout_no_data), under the short name
 * the shrinker gave it. Only its root is used.
 */
public final class s implements ViewBinding {
    private final ConstraintLayout root;

    private s(ConstraintLayout root) {
        this.root = root;
    }

    public static s bind(View view) {
        return new s((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
