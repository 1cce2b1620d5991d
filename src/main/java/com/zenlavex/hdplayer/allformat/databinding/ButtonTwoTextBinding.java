/*
 * Holds a button and two text views under a ConstraintLayout root, which getRoot returns.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonTwoTextBinding implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Title and subtitle share a type, so a call that swaps them compiles but binds each field to
     * the other view.
     */
    public ButtonTwoTextBinding(ConstraintLayout root, MaterialButton button, MaterialTextView title, MaterialTextView subtitle) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
    }
}
