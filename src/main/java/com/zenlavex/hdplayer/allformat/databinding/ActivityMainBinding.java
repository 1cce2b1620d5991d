/*
 * Wraps activity_main. Field names don't follow the layout ids, so bind is where to check which
 * view each field holds: the four labels come from the videos, folders, favourites and title text
 * views, in that order.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/**
 * View references for the flow-plus-pager layout. getRoot always returns the root layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Holds the img_menu view, despite its name.
     */
    public final AppCompatImageView arrow;
    /**
     * Holds frame_ad.
     */
    public final FrameLayout container;
    /**
     * Holds flow_tabs. A Flow helper arranges the views it references and has no children of its
     * own.
     */
    public final Flow flow;
    /**
     * Holds the img_rate_us view.
     */
    public final AppCompatImageView icon;
    /**
     * Holds tv_videos; label2 and label3 hold tv_folders and tv_favourites.
     */
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    /**
     * Holds tv_title, not a fourth tab label.
     */
    public final MaterialTextView label4;
    /**
     * Holds view_pager.
     */
    public final ViewPager2 pager;
    public final ConstraintLayout root;

    /**
     * Same-typed parameters are positional: icon before arrow, then label1 through label4 in
     * order. A swapped call compiles but binds the wrong views.
     */
    public ActivityMainBinding(ConstraintLayout constraintLayout, Flow flow, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.flow = flow;
        this.container = frameLayout;
        this.icon = appCompatImageView;
        this.arrow = appCompatImageView2;
        this.label1 = materialTextView;
        this.label2 = materialTextView2;
        this.label3 = materialTextView3;
        this.label4 = materialTextView4;
        this.pager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // No parent and not attached: the caller adds getRoot() to its window or container.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        // Each id is cast to its slot's type, and the root cast fails if activity_main's root is
        // not a ConstraintLayout.
        return new ActivityMainBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.flow_tabs),
                view.findViewById(R.id.frame_ad),
                view.findViewById(R.id.img_rate_us),
                view.findViewById(R.id.img_menu),
                view.findViewById(R.id.tv_videos),
                view.findViewById(R.id.tv_folders),
                view.findViewById(R.id.tv_favourites),
                view.findViewById(R.id.tv_title),
                view.findViewById(R.id.view_pager));
    }
}
