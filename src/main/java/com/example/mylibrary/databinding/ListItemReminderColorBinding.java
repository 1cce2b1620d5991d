package com.example.mylibrary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of list_item_reminder_color: the root, the swatch, its clickable frame and the
 * selected mark, in the constructor's order.
 */
public final class ListItemReminderColorBinding implements ViewBinding {
    public final Object rootView;
    public final Object colorImage;
    public final Object frameMain;
    public final Object selectedBackFrame;

    public ListItemReminderColorBinding(Object root, Object colorImage, Object frameMain, Object selectedBackFrame, int kind, boolean unused) {
        this.rootView = root;
        this.colorImage = colorImage;
        this.frameMain = frameMain;
        this.selectedBackFrame = selectedBackFrame;
    }

    @Override
    public View getRoot() {
        return (View) rootView;
    }
}
