// Stand-in alias: the shrinker's name for viewbinding's ViewBindings (a served library); only the
// called member, delegating to the real one.
package org.greenrobot.eventbus;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class i {
    /** ViewBindings.findChildViewById: the view with this id below rootView, or null. */
    public static <T extends View> T v(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
