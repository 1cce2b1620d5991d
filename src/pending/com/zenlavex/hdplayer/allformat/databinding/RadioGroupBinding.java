package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View references for a RadioGroup of options plus a button. getRoot always returns the root
 * layout.
 */
public final class RadioGroupBinding implements ViewBinding {
    public final MaterialButton button;
    public final RadioGroup options;
    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public RadioGroupBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, RadioGroup radioGroup) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.options = radioGroup;
    }
}
