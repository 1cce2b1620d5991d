package com.example.mylibrary.calling.Util

import android.view.View
import android.view.ViewGroup
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The after-call banner's listener: a loaded banner replaces the loading view in the ad slot; a
 * failure goes to the failure listener, which hides the slot and retries.
 */
class BannerAdListener(
    private val activity: MainCallActivity,
    private val adView: AdView,
    private val adLayout: View,
    private val loadingView: View,
    private val adContainer: ViewGroup?,
    private val failureListener: AdListener,
    private val adUnitId: String,
    private val adRequest: AdRequest
) : AdListener() {

    override fun onAdLoaded() {
        loadingView.visibility = View.GONE
        adContainer?.visibility = View.VISIBLE
        adLayout.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        failureListener.onAdFailedToLoad(loadAdError)
    }
}
