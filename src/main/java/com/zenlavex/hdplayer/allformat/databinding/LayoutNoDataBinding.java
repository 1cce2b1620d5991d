package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding of the included "no data" layout (layout_no_data). Only its root is
 * used.
 */
public final class LayoutNoDataBinding implements ViewBinding {
    private final ConstraintLayout root;

    private LayoutNoDataBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static LayoutNoDataBinding bind(View view) {
        return new LayoutNoDataBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
