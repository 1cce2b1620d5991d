/*
 * Waits three seconds, asks the activity to load an ad, then shows or hides the ad layout.
 */
package com.example.mylibrary.calling.Activity

import android.view.View
import com.example.mylibrary.calling.Util.CallAdUtils
import kotlinx.coroutines.delay

class AdLayoutRevealTask(
    private val activity: MainCallActivity
) {
    suspend fun reveal() {
        delay(3_000L)
        activity.loadAd()
        // The layout is VISIBLE only when CallAdUtils.shouldShowAd allows it for this activity,
        // otherwise GONE.
        activity.activitycallMainBinding.rlAdLayout
            .visibility = if (CallAdUtils.shouldShowAd(activity)) View.VISIBLE else View.GONE
    }
}
