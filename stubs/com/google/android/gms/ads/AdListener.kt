// Stand-in for Google Mobile Ads' AdListener (the ad service is not rebuilt here): banner and native events.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
}
