/*
 * Inflates dialog_rate_us detached from any parent. The private constructor then casts the root
 * and finds the rating bar, rate button, preview image and cancel view by id. The fields never
 * change after construction.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * View references for the rate-us dialog. getRoot always returns the root layout.
 */
public final class DialogRateUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ScaleRatingBar ratingBar;
    public final MaterialButton btnRateUs;
    public final ImageView imgRatePreview;
    /**
     * This field is typed as a plain View, so only View methods such as click listeners and
     * visibility are available without a cast.
     */
    public final View tvCancel;

    private DialogRateUsBinding(View view) {
        // Throws ClassCastException if the layout's root is not a ConstraintLayout, and does so
        // before any lookup runs.
        this.root = (ConstraintLayout) view;
        this.ratingBar = view.findViewById(R.id.rating_bar);
        this.btnRateUs = view.findViewById(R.id.btn_rate_us);
        this.imgRatePreview = view.findViewById(R.id.img_rate_preview);
        this.tvCancel = view.findViewById(R.id.tv_cancel);
    }

    public static DialogRateUsBinding inflate(LayoutInflater inflater) {
        return new DialogRateUsBinding(inflater.inflate(R.layout.dialog_rate_us, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
