package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View references for the card-with-list layout. getRoot always returns the root layout.
 */
public final class CardListBinding implements ViewBinding {
    public final MaterialCardView card;
    public final FrameLayout container;
    public final AppCompatImageView image;
    public final AppCompatImageView badge;
    public final RecyclerView list;
    public final ConstraintLayout root;

    /**
     * The two AppCompatImageView parameters are positional: image first, badge second. Swapping
     * them still compiles.
     */
    public CardListBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.card = materialCardView;
        this.container = frameLayout;
        this.image = appCompatImageView;
        this.badge = appCompatImageView2;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
