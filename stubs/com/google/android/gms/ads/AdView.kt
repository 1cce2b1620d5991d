// Stand-in for Google Mobile Ads' AdView (the ad service is not rebuilt here): a banner whose load
// answers from StandInAds; a filled banner shows as a plain placeholder that reports a tap as a
// click that opens and closes the ad.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        StandInAds.answer({
            removeAllViews()
            val density = resources.displayMetrics.density
            addView(TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.DKGRAY)
            }, LayoutParams(LayoutParams.MATCH_PARENT, ((adSize?.height ?: 50) * density).toInt()))
            setOnClickListener {
                adListener?.onAdClicked()
                adListener?.onAdOpened()
                adListener?.onAdClosed()
            }
            adListener?.onAdLoaded()
            adListener?.onAdImpression()
        }, { adListener?.onAdFailedToLoad(it) })
    }

    fun destroy() {
        removeAllViews()
    }
}
