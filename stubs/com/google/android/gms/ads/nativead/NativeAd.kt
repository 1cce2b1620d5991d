// Stand-in for Google Mobile Ads' NativeAd and NativeAdView (the ad service is not rebuilt here): a
// filled native ad is a headline shown as a plain placeholder; a tap on its view is a click.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener

class NativeAd internal constructor(val adUnitId: String, val headline: String, private val adListener: AdListener?) {
    internal fun click() {
        adListener?.onAdClicked()
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context) : FrameLayout(context) {
    var headlineView: android.view.View? = null

    fun setNativeAd(nativeAd: NativeAd) {
        setOnClickListener { nativeAd.click() }
    }
}
