package com.example.mylibrary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of list_item_reminder_color: the root, the swatch, its clickable frame and the
 * selected mark, in the constructor's order.
 */
public final class ListItemReminderColorBinding implements ViewBinding {
    public final Object b_3;
    public final Object c_2;
    public final Object d_2;
    public final Object e_2;

    public ListItemReminderColorBinding(Object root, Object c2, Object d2, Object e2, int kind, boolean unused) {
        this.b_3 = root;
        this.c_2 = c2;
        this.d_2 = d2;
        this.e_2 = e2;
    }

    @Override
    public View getRoot() {
        return (View) b_3;
    }
}
