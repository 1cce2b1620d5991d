package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The shrinker's name for a view binding of five views below a root, shared by the layouts that
 * bind that many: kind 1 is fragment_message_cdo, kind 3 is fragment_location_permission. The
 * fields keep the constructor's order.
 */
public final class w implements ViewBinding {
    public final Object b_3;
    public final Object c_2;
    public final Object d_2;
    public final Object e_2;
    public final Object f_2;
    public final Object g;
    public final int kind;

    public w(Object root, Object c2, Object d2, Object e2, Object f2, Object g, int kind) {
        this.b_3 = root;
        this.c_2 = c2;
        this.d_2 = d2;
        this.e_2 = e2;
        this.f_2 = f2;
        this.g = g;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (View) b_3;
    }
}
