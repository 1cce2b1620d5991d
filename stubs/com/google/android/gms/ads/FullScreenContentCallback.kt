// Stand-in for Google Mobile Ads' FullScreenContentCallback (the ad service is not rebuilt here).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
}
