/*
 * Holds one text view under a ConstraintLayout root that getRoot returns.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView text;

    /**
     * Arguments are positional: the root layout first, then the text view. Their types differ, so
     * a swap does not compile.
     */
    public SingleTextBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.text = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
