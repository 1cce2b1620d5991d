/*
 * Holds direct references to a button and the RelativeLayout around it, with the layout returned
 * as the binding's root view.
 */
package com.pelmelix.m2sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {

    public final AppCompatButton button;

    public final RelativeLayout rootLayout;

    /**
     * Both views are stored exactly as passed; nothing here checks them.
     */
    public ButtonLayoutBinding(RelativeLayout rootLayout, AppCompatButton button) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
