/*
 * Holds a FrameLayout root and a second FrameLayout passed to the constructor and exposes the root
 * through getRoot; there is no bind method, so callers must supply both layouts.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout secondaryLayout;

    public FrameLayoutBinding(FrameLayout rootLayout,
            FrameLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
