package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a list panel. The second argument is stored as player.
 */
public final class RecyclerPanelBinding implements ViewBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final LayoutNoDataBinding player;

    public RecyclerPanelBinding(ConstraintLayout constraintLayout, LayoutNoDataBinding sVar, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.player = sVar;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_folder, null, false));
    }

    public static RecyclerPanelBinding bind(View view) {
        return new RecyclerPanelBinding(
                (ConstraintLayout) view,
                LayoutNoDataBinding.bind(view.findViewById(R.id.cl_no_data)),
                view.findViewById(R.id.rv_folder));
    }
}
