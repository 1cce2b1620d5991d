package com.example.mylibrary.calling.homeclick;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The after-call screen's home-key watcher: when the system closes its dialogs because Home was
 * pressed, the screen it watches is closed.
 */
public final class HomeKeyReceiver extends BroadcastReceiver {
    private final Activity activity;

    public HomeKeyReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("homekey".equals(intent.getStringExtra("reason"))) {
            activity.finish();
        }
    }
}
