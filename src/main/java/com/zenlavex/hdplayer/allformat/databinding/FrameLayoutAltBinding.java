/*
 * Wraps a FrameLayout root and an inner FrameLayout; bind builds the pair from an inflated view,
 * which must itself be a FrameLayout.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutAltBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout secondaryLayout;

    public FrameLayoutAltBinding(FrameLayout rootLayout,
            FrameLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Casts view to FrameLayout, so any other root type throws ClassCastException; the inner
     * layout is looked up by R.id.frame_native_ad and is null if that id is absent.
     */
    public static FrameLayoutAltBinding bind(View view) {
        return new FrameLayoutAltBinding(
                (FrameLayout) view,
                view.findViewById(R.id.frame_native_ad));
    }
}
