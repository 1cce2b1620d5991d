/*
 * Exercises the ad manager on a plain activity, with StandInAds.fill deciding whether each load
 * returns an ad. Loads answer when the main looper idles, so each test idles between starting a
 * load and checking flags, callbacks or views. Cases cover interstitial retries and showing,
 * banner success and error, and caching and showing a native ad. @After resets fill and clears
 * manager.nativeAd so no test starts with an ad left by another.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdmobAdManagerTest {
    private val manager = AdmobAdManager.getInstance()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Records each callback by name in arrival order, so tests can compare the exact sequence.
     */
    private open class Listener : AdEventListener {
        val events = mutableListOf<String>()
        override fun onLoadError(error: String) { events += "error" }
        override fun onAdLoaded(ad: Any?) { events += "loaded" }
        override fun onAdClicked() { events += "clicked" }
        override fun onAdClosed() { events += "closed" }
    }

    @After
    fun noFill() {
        StandInAds.fill = false
        manager.nativeAd = null
    }

    @Test
    fun withNoFillTheInterstitialCallsBackAtOnceAfterTheRetries() {
        val shown = mutableListOf<Boolean>()
        // With one retry and no fill, the load is still processing before the idle and has
        // finished without an ad after it.
        manager.loadInterstitialAd(activity = activity, adId = "id", maxRetryAttempt = 1)
        assertTrue(manager.isAdLoadProcessing)
        idle()
        assertFalse(manager.isAdLoadProcessing)
        assertFalse(manager.isAdLoad)
        // Called with a callback and no ad loaded, it reports false at once, and a later idle adds
        // no second call.
        manager.loadInterstitialAd(activity, "id", 1) { shown += it }
        assertEquals(listOf(false), shown)
        idle()
        assertEquals(listOf(false), shown)
    }

    @Test
    fun aFilledInterstitialShowsBehindTheProgressDialogAndCallsBackAfterItIsClosed() {
        StandInAds.fill = true
        manager.loadInterstitialAd(activity = activity, adId = "id")
        idle()
        assertTrue(manager.isAdLoad)
        val shown = mutableListOf<Boolean>()
        // With an ad loaded, this call shows a progress dialog first and starts the ad activity
        // only after one second of idle, with the dialog closed.
        manager.loadInterstitialAd(activity, "id", 1) { shown += it }
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, started.component!!.className)
        // The loaded ad counts as used as soon as it starts showing.
        assertFalse(manager.isAdLoad)
        val ad = Robolectric.buildActivity(AdActivity::class.java, started).setup()
        // The callback waits for the ad to close and reports true only once the ad activity is
        // finished and destroyed.
        assertTrue(shown.isEmpty())
        StandInAds.fill = false
        ad.get().finish()
        ad.pause().stop().destroy()
        assertEquals(listOf(true), shown)
        idle()
    }

    @Test
    fun theBannerShowsItsPlaceholderOrReportsTheErrorThatHidesTheSlot() {
        val container = FrameLayout(activity)
        val listener = Listener()
        // Without fill, the listener hears only error and the container gets no child.
        manager.loadAdaptiveBanner(activity, container, "id", true, null, listener)
        idle()
        assertEquals(listOf("error"), listener.events)
        assertEquals(0, container.childCount)

        StandInAds.fill = true
        // With fill, the banner view becomes the container's first child and the container is
        // visible.
        manager.loadAdaptiveBanner(activity, container, "id", true, null, listener)
        idle()
        assertTrue(container.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, container.visibility)
        container.getChildAt(0).performClick()
        // One call reaches the listener as loaded; the click then adds clicked and closed, after
        // the earlier error.
        assertEquals(listOf("error", "loaded", "clicked", "closed"), listener.events)
    }

    @Test
    fun theNativeAdIsCachedForTheListsAndShownInTheirRows() {
        val listener = Listener()
        StandInAds.fill = true
        manager.loadNativeAd(activity, "id", listener)
        // isNativeAdLoad is true only while the load is pending; the idle answers it and caches
        // the ad in manager.nativeAd.
        assertTrue(manager.isNativeAdLoad)
        idle()
        assertFalse(manager.isNativeAdLoad)
        val ad: NativeAd = manager.nativeAd!!
        assertEquals(listOf("loaded"), listener.events)

        val row = FrameLayout(activity)
        // A cached ad is inflated into a NativeAdView as the row's first child, and passing null
        // hides the row with GONE.
        manager.populateUnifiedLanguageNativeAdView(activity, row, ad)
        assertTrue(row.getChildAt(0) is NativeAdView)
        manager.populateUnifiedLanguageNativeAdView(activity, row, null)
        assertEquals(View.GONE, row.visibility)
    }
}
