/*
 * Holds the views of a detail item under a ConstraintLayout root that getRoot returns. These are a
 * thumbnail, a badge, a more-option image and four text views for favourite status, subtitle,
 * duration and info.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ShapeImageDetailBinding implements ViewBinding {
    public final AppCompatImageView badge;
    public final MaterialTextView duration;
    public final AppCompatImageView imgMoreOption;
    public final MaterialTextView info;
    public final ConstraintLayout root;
    /**
     * ShapeableImageView extends AppCompatImageView, so a thumbnail view also fits either image
     * parameter of the constructor. The thumbnail slot itself accepts only a ShapeableImageView.
     */
    public final ShapeableImageView thumbnail;
    public final MaterialTextView tvFavouriteStatus;
    public final MaterialTextView subtitle;

    /**
     * Same-typed parameters are positional: imgMoreOption before badge, then tvFavouriteStatus, subtitle, duration,
     * info. A swapped call compiles but binds the wrong views.
     */
    public ShapeImageDetailBinding(ConstraintLayout root, AppCompatImageView imgMoreOption, AppCompatImageView badge, ShapeableImageView thumbnail, MaterialTextView tvFavouriteStatus, MaterialTextView subtitle, MaterialTextView duration, MaterialTextView info) {
        // Each field is assigned exactly once, and no argument is checked for null.
        this.root = root;
        this.imgMoreOption = imgMoreOption;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.tvFavouriteStatus = tvFavouriteStatus;
        this.subtitle = subtitle;
        this.duration = duration;
        this.info = info;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
