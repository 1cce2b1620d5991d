/* Stand-in for a shrinker's short name: the helpers it held, handed on to the served libraries
   (viewbinding's ViewBindings.findChildViewById and core-ktx's bundleOf). */
package org.greenrobot.eventbus;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

public class i {
    public static View v(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @SafeVarargs
    public static Bundle k(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
