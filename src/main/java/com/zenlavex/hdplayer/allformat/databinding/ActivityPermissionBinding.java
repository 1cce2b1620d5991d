/*
 * Wraps activity_permission. inflate builds it without a parent, then looks up the allow button
 * and the notification group by id.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for a button with a constraint Group. getRoot always returns the root layout.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    public final MaterialButton btnAllowPermission;
    /**
     * A ConstraintLayout Group, so its visibility applies to every view it references.
     */
    public final Group groupNotification;
    public final ConstraintLayout root;

    public ActivityPermissionBinding(ConstraintLayout root, MaterialButton btnAllowPermission, Group groupNotification) {
        this.root = root;
        this.btnAllowPermission = btnAllowPermission;
        this.groupNotification = groupNotification;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_permission, null, false);
        // The button and group ids are looked up on the root. A missing id leaves that field null,
        // and a view of another class fails the cast.
        return new ActivityPermissionBinding(root, root.findViewById(R.id.btnAllowPermission), root.findViewById(R.id.groupNotification));
    }
}
