package hm.mod.update;

import android.app.Activity;

/**
 * Stand-in for outside code the splash calls first thing (before super.onCreate); none of it is
 * here and nothing in the app reads what it would do, so this does nothing.
 */
public final class up {
    private up() {
    }

    public static void process(Activity activity) {
    }
}
