package com.zenlavex.hdplayer.allformat.player;

import android.content.res.Resources;

/**
 * Unit conversion for the player's views.
 */
final class Utils {
    private Utils() {
    }

    /**
     * Converts density-independent pixels to pixels with the system display's density.
     */
    static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
