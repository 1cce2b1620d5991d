/*
 * Inflates layout_tap_to_continue with no parent; the whole layout is a single TextView. root is
 * that TextView, so its text and click handling are reached directly, with no lookup.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for layout_tap_to_continue: only its root.
 */
public final class LayoutTapToContinueBinding implements ViewBinding {
    public final TextView root;

    private LayoutTapToContinueBinding(TextView root) {
        this.root = root;
    }

    public static LayoutTapToContinueBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a TextView.
        return new LayoutTapToContinueBinding((TextView) inflater.inflate(R.layout.layout_tap_to_continue, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
