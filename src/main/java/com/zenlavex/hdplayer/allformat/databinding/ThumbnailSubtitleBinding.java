/*
 * Holds an image and two text views under a ConstraintLayout root, and bind builds an instance
 * from an existing view by id lookup.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ThumbnailSubtitleBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout root;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    public ThumbnailSubtitleBinding(ConstraintLayout root, AppCompatImageView image, MaterialTextView title, MaterialTextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Casts the view to ConstraintLayout and maps img_folder to image, tv_folder_name to title and
     * tv_video_count to subtitle. An id that is not found under the view leaves its field null.
     */
    public static ThumbnailSubtitleBinding bind(View view) {
        return new ThumbnailSubtitleBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.img_folder),
                view.findViewById(R.id.tv_folder_name),
                view.findViewById(R.id.tv_video_count));
    }
}
