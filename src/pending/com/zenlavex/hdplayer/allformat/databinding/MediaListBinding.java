package com.zenlavex.hdplayer.allformat.databinding;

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
public final class MediaListBinding implements ViewBinding {
    public final FrameLayout container;
    public final Group group;
    public final RecyclerView list;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final ConstraintLayout root;
    public final com.google.android.exoplayer2.extractor.s player;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;

    /**
     * Same-typed parameters are positional: previousButton before nextButton, title before
     * subtitle. The second argument is stored as player. Swapping same-typed arguments compiles
     * but binds the wrong views.
     */
    public MediaListBinding(ConstraintLayout constraintLayout, com.google.android.exoplayer2.extractor.s sVar, FrameLayout frameLayout, Group group, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.root = constraintLayout;
        this.player = sVar;
        this.container = frameLayout;
        this.group = group;
        this.previousButton = appCompatImageView;
        this.nextButton = appCompatImageView2;
        this.list = recyclerView;
        this.title = materialTextView;
        this.subtitle = materialTextView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
