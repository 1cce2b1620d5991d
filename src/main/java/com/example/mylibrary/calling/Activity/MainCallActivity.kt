/*
 * Fills the after-call screen from its launching intent's extras, then sets up the two tabs, a
 * home-key watcher and the banner slot. onCreate must inflate and set the binding before anything
 * else, because loadAd and every view access read activitycallMainBinding. The home-key receiver
 * is registered here and its ReceiverHolder is handed to a ReceiverUnregisterObserver on this
 * activity's lifecycle. loadAd asks CallAdUtils whether to load a banner; if it should, it puts a
 * new AdView in adContainer, and the AdView's BannerAdListener shows the slot on load or forwards
 * a failure to an AdLoadFailureListener.
 */
package com.example.mylibrary.calling.Activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.mylibrary.calling.Common
import com.example.mylibrary.calling.Util.BannerAdListener
import com.example.mylibrary.calling.Util.CallAdUtils
import com.example.mylibrary.calling.adapter.CallTabsAdapter
import com.example.mylibrary.calling.homeclick.HomeKeyReceiver
import com.example.mylibrary.calling.homeclick.ReceiverHolder
import com.example.mylibrary.calling.homeclick.ReceiverUnregisterObserver
import com.example.mylibrary.databinding.ActivitycallMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlavex.hdplayer.allformat.R

/**
 * The after-call screen, opened by CallStateReceiver when a call ends: the call's details (the
 * CallRecord fields as extras), a banner slot, and the quick SMS reply and reminder tabs. Home
 * closes it.
 */
class MainCallActivity : AppCompatActivity() {
    /**
     * Because this is lateinit, reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activitycallMainBinding: ActivitycallMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitycallMainBinding = ActivitycallMainBinding.inflate(layoutInflater)
        setContentView(activitycallMainBinding.root)
        val number = intent.getStringExtra("phoneNumber")
        // The name falls back from contactName to phoneNumber to the unknown-caller text, so the
        // name is never left blank when extras are missing.
        activitycallMainBinding.callerName.text =
            intent.getStringExtra("contactName") ?: number ?: getString(R.string.cdo_unknown_caller)
        // When startTimeMillis is missing, the current time is shown as the call's start.
        val start = intent.getLongExtra("startTimeMillis", System.currentTimeMillis())
        // The start is formatted as a local clock time and the duration as elapsed time. For
        // example, 75 seconds becomes 01:15, and a missing durationSeconds shows 00:00.
        activitycallMainBinding.callDetails.text = getString(
            R.string.cdo_call_details,
            DateFormat.getTimeFormat(this).format(start),
            DateUtils.formatElapsedTime(intent.getIntExtra("durationSeconds", 0).toLong())
        )
        // The adapter is set before the mediator is attached, because TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        activitycallMainBinding.viewPager.adapter = CallTabsAdapter(this)
        // Position 0 gets the message title and every other position gets the reminder title,
        // which matches CallTabsAdapter's page order.
        TabLayoutMediator(activitycallMainBinding.tabLayout, activitycallMainBinding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.cdo_tab_message else R.string.cdo_tab_reminder)
        }.attach()
        val homeWatcher = ReceiverHolder(HomeKeyReceiver(this), this)
        // Pressing Home makes the system send ACTION_CLOSE_SYSTEM_DIALOGS. HomeKeyReceiver
        // finishes this activity only when that broadcast's reason extra is homekey.
        ContextCompat.registerReceiver(
            this, homeWatcher.receiver as HomeKeyReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The observer receives the same holder, so it can unregister the receiver from the
        // context it was registered with.
        lifecycle.addObserver(ReceiverUnregisterObserver(homeWatcher))
        loadAd()
    }

    fun getPrefsHelper(): Common = Common.getInstance()

    fun loadAd() {
        activitycallMainBinding.placeholderView.visibility = View.GONE
        val adUnitId = resources.getString(R.string.cdo_screen_banner_Ad)
        val loadingView = activitycallMainBinding.loadingView
        // This is created up front because BannerAdListener takes it and forwards onAdFailedToLoad
        // to it.
        val failureListener = AdLoadFailureListener(this)
        val showAds: Boolean
        // If the ad check throws, the method returns with the placeholder already hidden and no ad
        // requested.
        try {
            showAds = CallAdUtils.shouldShowAd(this)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val adLayout = activitycallMainBinding.rlAdLayout
        val adContainer = activitycallMainBinding.adContainer
        try {
            if (showAds) {
                val adView = AdView(this)
                adView.adUnitId = adUnitId
                // The container is emptied first so it holds only the new AdView.
                adContainer?.removeAllViews()
                adContainer?.addView(adView)
                val adSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(this, -1)
                adView.setAdSize(adSize)
                // Reuses the cached request only for the default banner unit.
                var adRequest: AdRequest? = null
                if (adUnitId == resources.getString(R.string.cdo_screen_banner_Ad)) {
                    adRequest = CallAdUtils.cachedAdRequest
                }

                // A new request is built when no cached request exists.
                if (adRequest == null) {
                    adRequest = AdRequest.Builder().build()
                }
                // The listener receives the slot's views so that a loaded banner can hide
                // loadingView and show adContainer and rlAdLayout.
                val bannerListener = BannerAdListener(
                    this,
                    adView,
                    adLayout,
                    loadingView,
                    adContainer,
                    failureListener,
                    adUnitId,
                    adRequest
                )
                // The listener is attached before loadAd so it receives the load callbacks.
                adView.adListener = bannerListener
                adView.loadAd(adRequest)
            } else {
                // When no banner should be shown, the whole slot is hidden; setViewVisibility
                // ignores a null view.
                CallAdUtils.setViewVisibility(adLayout, View.GONE)
                CallAdUtils.setViewVisibility(adContainer, View.GONE)
            }
        } catch (e: Exception) {
            // A failure while building or loading the ad is only printed, and any views already
            // changed stay as they are.
            e.printStackTrace()
            return
        }
    }
}
