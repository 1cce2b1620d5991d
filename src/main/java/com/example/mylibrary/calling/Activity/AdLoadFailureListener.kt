/*
 * When an ad fails to load, hides the ad layout at once and starts a delayed retry through
 * AdLayoutRevealTask.
 */
package com.example.mylibrary.calling.Activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch

class AdLoadFailureListener(
    private val activity: MainCallActivity
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.activitycallMainBinding.rlAdLayout.visibility = View.GONE
        // The retry runs in the activity's lifecycleScope, so it is cancelled, even during its
        // delay, if the activity is destroyed.
        activity.lifecycleScope.launch {
            AdLayoutRevealTask(activity).reveal()
        }
    }
}
