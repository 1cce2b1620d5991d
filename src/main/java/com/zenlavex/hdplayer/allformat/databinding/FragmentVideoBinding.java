/*
 * Has the same structure as the favourites binding, but for fragment_video. inflate delegates to
 * bind, which casts the root, wraps the cl_no_data include in a LayoutNoDataBinding and finds
 * rv_video.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a list screen. The second argument is stored as clNoData.
 */
public final class FragmentVideoBinding implements ViewBinding {
    public final RecyclerView rvVideo;
    public final ConstraintLayout root;
    public final LayoutNoDataBinding clNoData;

    public FragmentVideoBinding(ConstraintLayout root, LayoutNoDataBinding clNoData, RecyclerView rvVideo) {
        this.root = root;
        this.clNoData = clNoData;
        this.rvVideo = rvVideo;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_video, null, false));
    }

    /**
     * The include's own root must be a ConstraintLayout, because LayoutNoDataBinding.bind casts
     * it. rv_video must be a RecyclerView, or passing it to the constructor throws
     * ClassCastException.
     */
    public static FragmentVideoBinding bind(View view) {
        return new FragmentVideoBinding(
                (ConstraintLayout) view,
                LayoutNoDataBinding.bind(view.findViewById(R.id.cl_no_data)),
                view.findViewById(R.id.rv_video));
    }
}
