package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root and a constraint Group. getRoot always returns the root layout.
 */
public final class GroupBinding implements ViewBinding {
    public final Group group;
    public final ConstraintLayout root;

    public GroupBinding(ConstraintLayout constraintLayout, Group group) {
        this.root = constraintLayout;
        this.group = group;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
