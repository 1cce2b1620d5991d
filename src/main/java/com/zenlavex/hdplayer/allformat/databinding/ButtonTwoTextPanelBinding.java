package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for a panel with a button, a cancel text and an info text. getRoot always
 * returns the root layout.
 */
public final class ButtonTwoTextPanelBinding implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final MaterialTextView tvCancel;
    public final MaterialTextView tvInfo;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The two MaterialTextView parameters are positional: the cancel text first, the info text
     * second. Swapping them still compiles.
     */
    public ButtonTwoTextPanelBinding(ConstraintLayout root, MaterialButton button, MaterialTextView tvCancel, MaterialTextView tvInfo) {
        this.root = root;
        this.button = button;
        this.tvCancel = tvCancel;
        this.tvInfo = tvInfo;
    }
}
