package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for a row with an icon, switch and label. getRoot always returns the root
 * layout.
 */
public final class SwitchRowBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final MaterialTextView label;
    public final ConstraintLayout root;
    public final SwitchMaterial toggle;

    /**
     * The switch comes before the label in the arguments, unlike the field order.
     */
    public SwitchRowBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, SwitchMaterial switchMaterial, MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.toggle = switchMaterial;
        this.label = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
