/*
 * Builds a list panel from the fragment_folder layout. Inflate creates the view tree, and bind
 * looks up the no-data layout and the RecyclerView under it by id.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a list panel. The second argument is stored as clNoData.
 */
public final class RecyclerPanelBinding implements ViewBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final LayoutNoDataBinding clNoData;

    public RecyclerPanelBinding(ConstraintLayout root, LayoutNoDataBinding clNoData, RecyclerView list) {
        this.root = root;
        this.clNoData = clNoData;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add
        // getRoot to a container itself.
        return bind(inflater.inflate(R.layout.fragment_folder, null, false));
    }

    public static RecyclerPanelBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout. A missing
        // rv_folder id leaves list null.
        return new RecyclerPanelBinding(
                (ConstraintLayout) view,
                LayoutNoDataBinding.bind(view.findViewById(R.id.cl_no_data)),
                view.findViewById(R.id.rv_folder));
    }
}
