package androidx.appcompat.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The shrinker's name for the after-call screen's home-key watcher: when the system closes its
 * dialogs because Home was pressed, the screen it watches is closed.
 */
public final class C extends BroadcastReceiver {
    private final Activity activity;

    public C(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("homekey".equals(intent.getStringExtra("reason"))) {
            activity.finish();
        }
    }
}
