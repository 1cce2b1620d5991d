/*
 * Builds a binding for fragment_favorite in one of two ways: by inflating the layout detached, or
 * by wrapping an already inflated view through bind. Both paths end in bind, which casts the root
 * and wraps the included empty-state layout in its own LayoutNoDataBinding.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a list section. The second argument is stored as clNoData.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
    public final RecyclerView rvFavourite;
    public final ConstraintLayout root;
    public final LayoutNoDataBinding clNoData;

    public FragmentFavoriteBinding(ConstraintLayout root, LayoutNoDataBinding clNoData, RecyclerView rvFavourite) {
        this.root = root;
        this.clNoData = clNoData;
        this.rvFavourite = rvFavourite;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_favorite, null, false));
    }

    /**
     * bind accepts any view whose root is a ConstraintLayout with these ids. The nested bind casts
     * the cl_no_data view to ConstraintLayout, so that include's root must be one.
     */
    public static FragmentFavoriteBinding bind(View view) {
        return new FragmentFavoriteBinding(
                (ConstraintLayout) view,
                LayoutNoDataBinding.bind(view.findViewById(R.id.cl_no_data)),
                view.findViewById(R.id.rv_favourite));
    }
}
