/*
 * Holds a button, a file-name input field and an icon under a ConstraintLayout root, which getRoot
 * returns.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchInputBinding implements ViewBinding {
    /**
     * All four fields are final and are set only in the constructor, so pointing the binding at
     * other views needs a new instance.
     */
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final TextInputEditText etFileName;
    public final ConstraintLayout root;

    /**
     * The argument order (button, etFileName, icon) differs from the field order. All parameter types
     * differ, so a swap will not compile.
     */
    public SearchInputBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, AppCompatImageView appCompatImageView) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.etFileName = textInputEditText;
        this.icon = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        // No lookup happens here; it returns the root that was passed to the constructor.
        return this.root;
    }
}
