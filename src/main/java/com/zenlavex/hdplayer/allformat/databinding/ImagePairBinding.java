/*
 * Groups a ConstraintLayout root with two ShapeableImageView children supplied by the caller;
 * getRoot returns the root, and the images are reached through public fields.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImagePairBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The fields are final and set once in the constructor, so the binding never switches to other
     * views.
     */
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;

    public ImagePairBinding(ConstraintLayout rootLayout,
            ShapeableImageView firstImage,
            ShapeableImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
