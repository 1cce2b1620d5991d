package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View references for a button with a constraint Group. getRoot always returns the root layout.
 */
public final class ButtonGroupBinding implements ViewBinding {
    public final MaterialButton button;
    public final Group group;
    public final ConstraintLayout root;

    public ButtonGroupBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Group group) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.group = group;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
