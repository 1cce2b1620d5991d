package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for a button with one text view. getRoot always returns the root layout.
 */
public final class ButtonTextBinding implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final MaterialTextView text;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ButtonTextBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.text = materialTextView;
    }
}
