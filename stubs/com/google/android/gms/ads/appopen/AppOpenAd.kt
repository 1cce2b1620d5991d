// Stand-in for Google Mobile Ads' AppOpenAd (the ad service is not rebuilt here): loads answer from
// StandInAds; a filled ad shows as AdActivity's placeholder.
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandInAds

class AppOpenAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(appOpenAd: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: AppOpenAdLoadCallback) {
            StandInAds.answer({ loadCallback.onAdLoaded(AppOpenAd(adUnitId)) }, loadCallback::onAdFailedToLoad)
        }
    }
}
