// Part of the stand-in for Google Mobile Ads (the ad service is not rebuilt here): the one switch a
// test's own call sets. Every load answers "no fill" on the main thread unless `fill` is true; a
// filled ad is a plain placeholder.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

object StandInAds {
    @JvmStatic
    var fill = false

    internal fun answer(onFill: () -> Unit, onNoFill: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (fill) onFill() else onNoFill(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
        }
    }
}

/** What interstitial and app-open ads share: show(activity) opens AdActivity with the placeholder. */
abstract class FullScreenAd(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: android.app.Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError(1, "The activity is finishing.", "com.google.android.gms.ads"))
            return
        }
        AdActivity.showing = this
        activity.startActivity(android.content.Intent(activity, AdActivity::class.java))
    }
}
