/*
 * Inflates activitycall_main without a parent and looks up each named view once, keeping the views
 * as fields for MainCallActivity.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlavex.hdplayer.allformat.R;

/**
 * Binding of activitycall_main: the call's details, the banner slot (rlAdLayout with its
 * placeholder, loading view and ad container) and the tabs.
 */
public final class ActivitycallMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView callerName;
    public final TextView callDetails;
    public final RelativeLayout rlAdLayout;
    public final View placeholderView;
    public final View loadingView;
    public final FrameLayout adContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * findViewById returns null for an id the layout lacks, so any of these final fields can be
     * null.
     */
    private ActivitycallMainBinding(LinearLayout root) {
        rootView = root;
        callerName = root.findViewById(R.id.callerName);
        callDetails = root.findViewById(R.id.callDetails);
        rlAdLayout = root.findViewById(R.id.rlAdLayout);
        placeholderView = root.findViewById(R.id.placeholderView);
        loadingView = root.findViewById(R.id.loadingView);
        adContainer = root.findViewById(R.id.adContainer);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static ActivitycallMainBinding inflate(LayoutInflater inflater) {
        // Because there is no parent, the root's layout_* attributes are not applied at inflation.
        return new ActivitycallMainBinding((LinearLayout) inflater.inflate(R.layout.activitycall_main, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
