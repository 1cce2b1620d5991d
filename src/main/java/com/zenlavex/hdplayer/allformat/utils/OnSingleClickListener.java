package com.zenlavex.hdplayer.allformat.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener
        implements View.OnClickListener {
    /**
     * In milliseconds; a click is handled only when more uptime than this has passed since
     * the last one.
     */
    private static final long MIN_CLICK_INTERVAL = 1000;
    private long mLastClickTime;

    @Override
    public final void onClick(View view) {

        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // Stamped even for dropped clicks, so steady tapping keeps being ignored.
        mLastClickTime = currentClickTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return;
        }
        // Exceptions from onSingleClick stop here and never reach the caller.
        try {
            onSingleClick(view);
        } catch (Exception ignored) {
        }
    }

    public abstract void onSingleClick(View v);
}
