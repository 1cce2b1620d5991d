// Stand-in for Google Mobile Ads' AdSize (the ad service is not rebuilt here): a width and height in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** An inline adaptive banner: the given width (-1 = the full screen width) by up to 15% of the screen height. */
        @JvmStatic
        fun getPortraitInlineAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val metrics = context.resources.displayMetrics
            val screenWidth = (metrics.widthPixels / metrics.density).toInt()
            val maxHeight = (metrics.heightPixels / metrics.density * 0.15f).toInt()
            return AdSize(if (width < 0) screenWidth else width, maxOf(50, maxHeight))
        }

        /** An anchored adaptive banner: the given width by about a sixth of it, between 50 and 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, (width * 0.15f).toInt().coerceIn(50, 90))
    }
}
