// Stand-in alias: the shrinker's name for helpers of served libraries (viewbinding's ViewBindings
// and core-ktx's bundleOf); only the called members, delegating to the real ones.
package org.greenrobot.eventbus;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

public class i {
    /** ViewBindings.findChildViewById: the view with this id below rootView, or null. */
    public static <T extends View> T v(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** bundleOf: a Bundle holding the given pairs. */
    @SafeVarargs
    public static Bundle k(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** kpermissions' anyPermanentlyDenied: whether any of these statuses is a permanent denial. */
    public static boolean h(java.util.List<? extends com.fondesa.kpermissions.PermissionStatus> statuses) {
        return com.fondesa.kpermissions.PermissionStatusKt.anyPermanentlyDenied(statuses);
    }
}
