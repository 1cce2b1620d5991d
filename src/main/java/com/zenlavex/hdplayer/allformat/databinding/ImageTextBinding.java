/*
 * Holds an icon and a label under a ConstraintLayout root, and getRoot returns that root.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final MaterialTextView label;
    public final ConstraintLayout root;

    /**
     * Arguments are positional: root, icon, label. Their three types are unrelated, so a swapped
     * call does not compile.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.label = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
