/*
 * Inflates activity_splash with no parent and pairs its root ConstraintLayout with the Group found
 * by id. A Group's visibility setting applies to every view it references, so groupSplashIntro can
 * show or hide several splash views at once.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.hdplayer.allformat.R;

/**
 * Holds only the root and a constraint Group. getRoot always returns the root layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final Group groupSplashIntro;
    public final ConstraintLayout root;

    public ActivitySplashBinding(ConstraintLayout root, Group groupSplashIntro) {
        this.root = root;
        this.groupSplashIntro = groupSplashIntro;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // The null parent and false flag leave the root detached, with no layout params from a
        // container. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false);
        // findViewById returns null for an id the layout lacks, so groupSplashIntro is null in
        // that case.
        return new ActivitySplashBinding(root, root.findViewById(R.id.groupSplashIntro));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
