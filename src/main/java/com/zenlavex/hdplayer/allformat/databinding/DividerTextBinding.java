/*
 * Holds the views of a layout with a ConstraintLayout root, a divider and a text view, all handed
 * in ready-made through the constructor; getRoot returns the root so callers can attach it.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class DividerTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialDivider dividerBottom;
    public final MaterialTextView textView;

    public DividerTextBinding(ConstraintLayout rootLayout,
            MaterialDivider divider,
            MaterialTextView textView) {
        this.rootLayout = rootLayout;
        // The constructor's divider argument is stored under the name dividerBottom.
        this.dividerBottom = divider;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
