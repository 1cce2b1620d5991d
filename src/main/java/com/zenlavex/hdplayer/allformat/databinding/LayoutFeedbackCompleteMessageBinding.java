/*
 * Inflates layout_feedback_complete_message with no parent. The private constructor then keeps the
 * ConstraintLayout root and finds btnSubmit and imgClose inside it. The fields are final, so each
 * inflation needs a new binding.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for layout_feedback_complete_message: the close icon and the button.
 */
public final class LayoutFeedbackCompleteMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    public final AppCompatImageView imgClose;

    private LayoutFeedbackCompleteMessageBinding(ConstraintLayout root) {
        this.root = root;
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.imgClose = root.findViewById(R.id.imgClose);
    }

    public static LayoutFeedbackCompleteMessageBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if the inflated root is not a ConstraintLayout. The lookups
        // run only after the cast succeeds.
        return new LayoutFeedbackCompleteMessageBinding((ConstraintLayout) inflater.inflate(R.layout.layout_feedback_complete_message, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
