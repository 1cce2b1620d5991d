package com.example.mylibrary.calling.Activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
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
    lateinit var activitycallMainBinding: ActivitycallMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitycallMainBinding = ActivitycallMainBinding.inflate(layoutInflater)
        setContentView(activitycallMainBinding.root)
        val number = intent.getStringExtra("phoneNumber")
        activitycallMainBinding.callerName.text =
            intent.getStringExtra("contactName") ?: number ?: getString(R.string.cdo_unknown_caller)
        val start = intent.getLongExtra("startTimeMillis", System.currentTimeMillis())
        activitycallMainBinding.callDetails.text = getString(
            R.string.cdo_call_details,
            DateFormat.getTimeFormat(this).format(start),
            DateUtils.formatElapsedTime(intent.getIntExtra("durationSeconds", 0).toLong())
        )
        activitycallMainBinding.viewPager.adapter = CallTabsAdapter(this)
        TabLayoutMediator(activitycallMainBinding.tabLayout, activitycallMainBinding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.cdo_tab_message else R.string.cdo_tab_reminder)
        }.attach()
        val homeWatcher = ReceiverHolder(HomeKeyReceiver(this), this)
        ContextCompat.registerReceiver(
            this, homeWatcher.receiver as HomeKeyReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        lifecycle.addObserver(ReceiverUnregisterObserver(homeWatcher))
        loadAd()
    }

    fun getPrefsHelper(): Common = Common.getInstance()

    fun loadAd() {
        val activity = this
        val mainBinding = activity.activitycallMainBinding
        // 8 is the value of View.GONE.
        val gone = 8
        mainBinding.placeholderView.visibility = gone
        val adUnitId = activity.resources.getString(R.string.cdo_screen_banner_Ad)
        val callBinding = activity.activitycallMainBinding
        val loadingView = callBinding.loadingView
        val failureListener = AdLoadFailureListener(activity)
        val showAds: Boolean
        // If the ad check throws, the method returns with the placeholder already hidden and no ad
        // requested.
        try {
            showAds = CallAdUtils.shouldShowAd(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val adLayout = callBinding.rlAdLayout
        val adContainer = callBinding.adContainer
        try {
            if (showAds) {
                val adView = AdView(activity)
                adView.adUnitId = adUnitId
                // The container is emptied first so it holds only the new AdView.
                adContainer?.removeAllViews()
                adContainer?.addView(adView)
                val adSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(activity, -1)
                adView.setAdSize(adSize)
                // Reuses the cached request only for the default banner unit.
                var adRequest: AdRequest? = null
                if (adUnitId == activity.resources.getString(R.string.cdo_screen_banner_Ad)) {
                    adRequest = CallAdUtils.cachedAdRequest
                }

                // A new request is built when no cached request exists.
                if (adRequest == null) {
                    adRequest = AdRequest.Builder().build()
                }
                val bannerListener = BannerAdListener(
                    activity,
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
                CallAdUtils.setViewVisibility(adLayout, gone)
                CallAdUtils.setViewVisibility(adContainer, gone)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }
}
