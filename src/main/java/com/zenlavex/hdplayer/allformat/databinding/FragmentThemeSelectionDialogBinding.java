/*
 * Inflates fragment_theme_selection_dialog detached, casts its root, and finds the okay button and
 * the RadioGroup by id before calling the public constructor. The RadioGroup allows a single
 * choice among its RadioButtons; getCheckedRadioButtonId returns -1 when none is checked.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for a RadioGroup of options plus a button. getRoot always returns the root
 * layout.
 */
public final class FragmentThemeSelectionDialogBinding implements ViewBinding {
    public final MaterialButton btnOkay;
    public final RadioGroup rgThemeTypes;
    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public FragmentThemeSelectionDialogBinding(ConstraintLayout root, MaterialButton btnOkay, RadioGroup rgThemeTypes) {
        this.root = root;
        this.btnOkay = btnOkay;
        this.rgThemeTypes = rgThemeTypes;
    }

    public static FragmentThemeSelectionDialogBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_theme_selection_dialog, null, false);
        // Both lookups use camel-case ids. A missing id leaves its field null.
        return new FragmentThemeSelectionDialogBinding(root, root.findViewById(R.id.btnOkay), root.findViewById(R.id.rgThemeTypes));
    }
}
