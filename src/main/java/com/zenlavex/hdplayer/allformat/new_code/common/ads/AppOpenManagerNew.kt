/*
 * Loads and shows an app open ad each time the process comes back to the foreground. The
 * constructor registers the instance for activity lifecycle callbacks, process lifecycle events
 * and screen broadcasts, so creating it is all the setup needed. The activity callbacks keep
 * currentActivity up to date, and that activity is both the host for show() and the test for
 * screens an ad must not cover. On process ON_START, fetchAd either shows a cached ad or starts a
 * load whose success shows it. showAdIfAvailable and the ad's callbacks share the isShowingAd,
 * appOpenAd and isScreenLocked state, which blocks overlapping shows and lets the next start load
 * a fresh ad.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.extension.isInternetAvailable
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash.SplashActivity

class AppOpenManagerNew(private val myApplication: Application) :
    LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Kept in the companion, so there is one flag for every instance and other classes can read it
     * without a reference.
     */
    companion object {
        var isShowingAd = false
    }

    /**
     * A non-null value is what isAdAvailable() reports as available; both full-screen callbacks
     * reset it to null.
     */
    var appOpenAd: AppOpenAd? = null

    /**
     * Set just before AppOpenAd.load and cleared in both load callbacks, so at most one load is in
     * flight at a time.
     */
    var isLoading = false

    /**
     * The last activity reported by the lifecycle callbacks, or null after that activity is
     * destroyed.
     */
    private var currentActivity: Activity? = null

    private var loadCallback: AppOpenAdLoadCallback? = null

    private lateinit var keyguardManager: KeyguardManager

    /**
     * Keyguard state captured at process ON_STOP; while true, showAdIfAvailable returns without
     * showing.
     */
    private var isScreenLocked = false


    init {
        keyguardManager =
            myApplication.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        myApplication.registerActivityLifecycleCallbacks(this)
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        val phoneUnlockedReceiver = PhoneUnlockedReceiver()
        myApplication.registerReceiver(phoneUnlockedReceiver, intentFilter)
    }

    private fun fetchAd(adUnitId: String) {
        // No network, an ad on screen or a load already running ends the call before anything else
        // is done.
        if (!myApplication.isInternetAvailable() || isShowingAd || isLoading) {
            return
        }
        // With a cached ad but SplashActivity in front, the condition is false, so a new load
        // starts and onAdLoaded overwrites appOpenAd without showing it while the splash is still
        // current.
        if (isAdAvailable() && (currentActivity !is SplashActivity && currentActivity !is MainCallActivity && currentActivity !is AdActivity)) {
            showAdIfAvailable()
            return
        }
        isLoading = true;
        loadCallback =
            object : AppOpenAdLoadCallback() {
                // A failure only clears the flag; the next ON_START or showAdIfAvailable call
                // tries again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isLoading = false
                }

                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    super.onAdLoaded(appOpenAd)
                    this@AppOpenManagerNew.appOpenAd = appOpenAd
                    isLoading = false
                    // Checked again here because the foreground activity may have changed while
                    // the load was running.
                    if (currentActivity !is SplashActivity && currentActivity !is MainCallActivity && currentActivity !is AdActivity) {
                        showAdIfAvailable()
                    }
                }
            }
        val request =
            AdRequest.Builder().build()
        AppOpenAd.load(
            myApplication,
            adUnitId,
            request,
            loadCallback!!
        )
    }

    /**
     * Only a null check, so an ad counts as available however long it has been cached.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compares class names rather than instances, so destroying any activity of the same class
        // clears the reference.
        if (currentActivity != null && currentActivity!!.localClassName == activity.localClassName) {
            currentActivity = null
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Captured when the whole app leaves the foreground, so showAdIfAvailable can skip
            // showing on the next start.
            Lifecycle.Event.ON_STOP -> isScreenLocked = keyguardManager.isKeyguardLocked // device locked or display off
            // Skipped while Constant.IS_SPLASH_SCREEN is true; otherwise the fetch either shows a
            // cached ad or loads one.
            Lifecycle.Event.ON_START -> if (!Constant.IS_SPLASH_SCREEN) {
                fetchAd(myApplication.getString(R.string.getApp_open_id))
            }

            else -> {}
        }
    }

    /**
     * Shows the ad if one isn't already showing. With no activity left to show it over, the ad is
     * kept for the next start.
     */
    fun showAdIfAvailable() {
        if (isShowingAd || isScreenLocked || currentActivity == null) {
            return
        }
        if (isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // An ad that can't show (e.g. expired) is dropped too, so the next start
                        // loads a fresh one.
                        appOpenAd = null
                        isShowingAd = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            // Attached before show() so that dismissal or failure clears appOpenAd and
            // isShowingAd.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            // Set right away instead of waiting for onAdShowedFullScreenContent, so a second call
            // made before that callback returns early; set before show(), which may report a
            // failure at once.
            isShowingAd = true;
            appOpenAd!!.show(currentActivity!!)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            fetchAd(myApplication.getString(R.string.getApp_open_id))
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Also updated after resume, so currentActivity follows the activity that finished resuming
     * last.
     */
    override fun onActivityPostResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPreDestroyed(activity: Activity) {
    }

    override fun onActivityPostDestroyed(activity: Activity) {
    }
}
