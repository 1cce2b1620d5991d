/*
 * Broadcast receiver that sets Constant.IS_SPLASH_SCREEN to true when the screen turns off and,
 * after an unlock, posts a ResetSplashScreenTask to the main thread with a 500 ms delay.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant;

public class PhoneUnlockedReceiver extends BroadcastReceiver {

    /**
     * Public entry point that sets IS_SPLASH_SCREEN back to false.
     */
    public static void resetSplashScreen() {
        clearSplashScreen();
    }

    private static void clearSplashScreen() {
        Constant.IS_SPLASH_SCREEN = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action is ignored, and any action other than the two checked does nothing.
        if (action != null) {
            if (action.equals("android.intent.action.USER_PRESENT")) {
                new Handler(Looper.getMainLooper()).postDelayed(new ResetSplashScreenTask(4), 500);
            } else if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                Constant.IS_SPLASH_SCREEN = true;
            }
        }
    }
}
