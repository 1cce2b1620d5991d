/*
 * Keeps a single process-wide manager that handles three kinds of ads. It preloads, shows and
 * reloads one interstitial, loads banners into a container, and loads and renders a native ad. An
 * interstitial moves from requestInterstitialAd into the interstitialAd field, and
 * loadInterstitialAd then passes it to showInterstitialAd. That method clears the field, shows a
 * one-second progress dialog, shows the ad, and on dismissal preloads the next one.
 * isAdLoadProcessing and isNativeAdLoad mark loads in flight, and nativeAd keeps the latest native
 * ad. All of this state is plain fields with no locking.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Process-wide interstitial, banner and native ad loader. Get it through getInstance.
 */
class AdmobAdManager private constructor() {

    /**
     * Holds at most one loaded interstitial. A successful load sets it and the start of a show
     * clears it, so one ad object is never handed to ad.show twice.
     */
    private var interstitialAd: InterstitialAd? = null

    /** True while an interstitial load (with its retries) is in flight. */
    var isAdLoadProcessing = false

    /** True while a loaded interstitial waits to be shown. */
    val isAdLoad: Boolean get() = interstitialAd != null

    /** The native ad shared by the video and folder lists. */
    var nativeAd: NativeAd? = null

    /** True while a native load is in flight. */
    var isNativeAdLoad = false

    /**
     * The progress dialog currently on screen, if any. dismissProgressDialog drops it after
     * dismissing.
     */
    private var progressDialog: Dialog? = null

    /**
     * Without onComplete, only loads (a preload). With it, shows the loaded interstitial behind a
     * short progress dialog and calls back true once it is closed; with nothing loaded, calls back
     * false at once and loads one for the next call.
     */
    fun loadInterstitialAd(
        activity: Activity,
        adId: String,
        maxRetryAttempt: Int = 1,
        onComplete: ((isShown: Boolean) -> Unit)? = null
    ) {
        // Read once into a local, so the null check and the show use the same instance.
        val ad = interstitialAd
        // A show needs both a waiting caller and a loaded ad. A preload (onComplete null) while an
        // ad is already loaded skips both branches and does nothing.
        if (onComplete != null && ad != null) {
            showInterstitialAd(activity, ad, adId, maxRetryAttempt, onComplete)
            return
        }
        // Starts a load only when no ad is loaded and none is in flight, so repeated calls don't
        // stack requests. For example, two quick calls with nothing loaded start one load, and
        // both get false.
        if (ad == null && !isAdLoadProcessing) {
            isAdLoadProcessing = true
            // The request is given the application context, so it holds no reference to the
            // activity.
            requestInterstitialAd(activity.applicationContext, adId, maxRetryAttempt)
        }
        // Reached on every path that did not show an ad, including the one that just started a
        // load. The caller gets false immediately and is not told when the load finishes.
        onComplete?.invoke(false)
    }

    /**
     * retriesLeft counts extra attempts after the first. With maxRetryAttempt 1 there are up to
     * two loads, the second starting as soon as the first fails. A value of zero or less means a
     * single attempt.
     */
    private fun requestInterstitialAd(context: Context, adId: String, retriesLeft: Int) {
        InterstitialAd.load(context, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@AdmobAdManager.interstitialAd = interstitialAd
                // isAdLoadProcessing is cleared only here and after the final failure, so the flag
                // covers the whole retry chain.
                isAdLoadProcessing = false
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (retriesLeft > 0) {
                    // Retries immediately, with no delay between attempts.
                    requestInterstitialAd(context, adId, retriesLeft - 1)
                } else {
                    isAdLoadProcessing = false
                }
            }
        })
    }

    private fun showInterstitialAd(
        activity: Activity,
        ad: InterstitialAd,
        adId: String,
        maxRetryAttempt: Int,
        onComplete: (isShown: Boolean) -> Unit
    ) {
        // Cleared before showing, so a call that arrives during the one-second delay finds nothing
        // loaded. That call starts a new load and gets false instead of reusing this ad.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Reported only once the user closes the ad, so the caller continues after the
                // full-screen content is gone.
                onComplete(true)
                // The next interstitial is loaded for the next caller.
                loadInterstitialAd(activity, adId, maxRetryAttempt)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Reports false, and no reload starts here. The next call with onComplete
                // therefore finds nothing loaded, starts a load and also gets false.
                onComplete(false)
            }
        }
        // Both steps are posted to the main looper, so the dialog and the show run on the main
        // thread whatever thread the caller is on. The dialog appears first, and the ad follows
        // PROGRESS_DIALOG_MILLIS later.
        val handler = Handler(Looper.getMainLooper())
        handler.post { showProgressDialog(activity) }
        handler.postDelayed({
            // The dialog is dismissed before ad.show, so it is no longer over the activity when
            // the ad closes.
            dismissProgressDialog()
            ad.show(activity)
        }, PROGRESS_DIALOG_MILLIS)
    }

    private fun showProgressDialog(activity: Activity) {
        // A dialog shown over a finishing or destroyed activity has no valid window. In that case
        // nothing is shown and progressDialog is left unchanged.
        if (activity.isFinishing || activity.isDestroyed) return
        progressDialog = Dialog(activity).apply {
            // Not cancelable, so neither the back button nor an outside touch can close it before
            // the ad appears.
            setCancelable(false)
            setContentView(ProgressBar(activity))
            show()
        }
    }

    private fun dismissProgressDialog() {
        // Dismisses only a dialog that is showing and always drops the reference, so a second call
        // does nothing.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    /**
     * Loads a banner into container; adSize null is an anchored adaptive banner of the screen
     * width. isCollapsible is passed by both callers and not used here.
     */
    fun loadAdaptiveBanner(
        activity: Activity,
        container: FrameLayout,
        adId: String,
        isCollapsible: Boolean,
        adSize: AdSize?,
        listener: AdEventListener
    ) {
        val adView = AdView(activity)
        adView.adUnitId = adId
        // With no adSize, the width in dp is the pixel width divided by density, truncated. For
        // example, 1080 px at density 2.75 gives 392 dp, and the SDK chooses the anchored banner
        // height for the current orientation.
        adView.setAdSize(adSize ?: activity.resources.displayMetrics.let {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (it.widthPixels / it.density).toInt())
        })
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The container changes only once the banner has loaded, and any earlier banner is
                // replaced. On failure the container keeps its previous content and visibility.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
                listener.onAdLoaded(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener.onLoadError(loadAdError.message)
            }

            override fun onAdClicked() {
                listener.onAdClicked()
            }

            override fun onAdClosed() {
                listener.onAdClosed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    fun loadNativeAd(context: Context, adId: String, listener: AdEventListener) {
        // Set before the request and cleared on both success and failure. Nothing checks it here,
        // so a second call while a load is in flight starts another request.
        isNativeAdLoad = true
        AdLoader.Builder(context, adId)
            .forNativeAd { ad ->
                isNativeAdLoad = false
                // Replaces the shared ad, so when loads overlap the last one to arrive is kept.
                nativeAd = ad
                listener.onAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isNativeAdLoad = false
                    listener.onLoadError(loadAdError.message)
                }

                override fun onAdClicked() {
                    listener.onAdClicked()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Shows nativeAd in container, or hides container when there is none. */
    fun populateUnifiedLanguageNativeAdView(context: Context, container: FrameLayout, nativeAd: NativeAd?) {
        // Cleared first, so an old ad view is removed even when nativeAd is null.
        container.removeAllViews()
        if (nativeAd == null) {
            container.visibility = View.GONE
            return
        }
        val adView = NativeAdView(context)
        val headline = TextView(context)
        // Only the headline asset is built and registered. The ad view shows no media, icon or
        // call to action.
        headline.text = nativeAd.headline
        adView.addView(headline)
        adView.headlineView = headline
        // Called after headlineView is assigned, so the ad view already has its asset view when
        // the ad is attached.
        adView.setNativeAd(nativeAd)
        container.addView(adView)
        container.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The delay between showing the progress dialog and showing the interstitial.
         */
        private const val PROGRESS_DIALOG_MILLIS = 1000L

        /**
         * Volatile, so a thread that reads a non-null instance sees it fully constructed. The
         * synchronized block re-checks the field so that only one manager is created.
         */
        @Volatile
        private var instance: AdmobAdManager? = null

        @JvmStatic
        fun getInstance(): AdmobAdManager =
            instance ?: synchronized(this) { instance ?: AdmobAdManager().also { instance = it } }
    }
}
