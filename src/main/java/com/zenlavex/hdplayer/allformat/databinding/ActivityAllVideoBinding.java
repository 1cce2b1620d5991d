/*
 * Wraps activity_all_video. bind looks each view up once by id, and inflate feeds it a freshly
 * built layout, so callers use typed fields instead of repeated findViewById calls. The cl_no_data
 * include gets its own nested binding.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View references for the media list screen. getRoot always returns the root layout.
 */
public final class ActivityAllVideoBinding implements ViewBinding {
    public final FrameLayout frameAd;
    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references.
     */
    public final Group groupData;
    public final RecyclerView rvVideo;
    public final AppCompatImageView imgGridIcon;
    public final AppCompatImageView imgBack;
    public final ConstraintLayout root;
    /**
     * A nested binding, not a view; reach the no-data views through its fields.
     */
    public final LayoutNoDataBinding clNoData;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvMediaCount;

    /**
     * Same-typed parameters are positional: imgBack before imgGridIcon, tvTitle before
     * tvMediaCount. The second argument is stored as clNoData. Swapping same-typed arguments compiles
     * but binds the wrong views.
     */
    public ActivityAllVideoBinding(ConstraintLayout root, LayoutNoDataBinding clNoData, FrameLayout frameAd, Group groupData, AppCompatImageView imgBack, AppCompatImageView imgGridIcon, RecyclerView rvVideo, MaterialTextView tvTitle, MaterialTextView tvMediaCount) {
        this.root = root;
        this.clNoData = clNoData;
        this.frameAd = frameAd;
        this.groupData = groupData;
        this.imgBack = imgBack;
        this.imgGridIcon = imgGridIcon;
        this.rvVideo = rvVideo;
        this.tvTitle = tvTitle;
        this.tvMediaCount = tvMediaCount;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityAllVideoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a window
        // or container itself.
        return bind(inflater.inflate(R.layout.activity_all_video, null, false));
    }

    public static ActivityAllVideoBinding bind(View view) {
        // Each looked-up view is cast to its parameter's type, so a layout edit that changes a
        // view's class fails here with ClassCastException. An id absent from the layout gives a
        // null view for that field.
        return new ActivityAllVideoBinding(
                (ConstraintLayout) view,
                LayoutNoDataBinding.bind(view.findViewById(R.id.cl_no_data)),
                view.findViewById(R.id.frame_ad),
                view.findViewById(R.id.group_data),
                view.findViewById(R.id.img_back),
                view.findViewById(R.id.img_grid_icon),
                view.findViewById(R.id.rv_video),
                view.findViewById(R.id.tv_title),
                view.findViewById(R.id.tv_media_count));
    }
}
