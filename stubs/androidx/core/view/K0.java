/* Stand-in for a shrinker's short name: core's API 30 outline that sets the system bars to show
   transiently on a swipe. */
package androidx.core.view;

import android.view.WindowInsetsController;

public final class K0 {
    public static void u(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
