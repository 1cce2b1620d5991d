package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.StandInAds
import com.zenlavex.hdplayer.allformat.App
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash.SplashActivity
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerNewTest {
    @After
    fun noFill() {
        StandInAds.fill = false
        AppOpenManagerNew.isShowingAd = false
    }

    @Test
    fun theAppOpenAdShowsOnReturningToTheHomeScreenButNotOverTheSplash() {
        // What the system does at start for the manifest's startup provider: it starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenlavex.hdplayer.allformat.androidx-startup")
        StandInAds.fill = true
        val app = ApplicationProvider.getApplicationContext<Application>()
        // App.onCreate creates the manager; a bare test application does not.
        if (app !is App) AppOpenManagerNew(app)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppOpenManagerNew.isShowingAd)
        splash.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)

        // A phone unlock clears the flag; the ad still doesn't show over the splash.
        Constant.IS_SPLASH_SCREEN = false
        splash.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppOpenManagerNew.isShowingAd)

        // The splash and permission screens leave the flag set when they open the home screen.
        Constant.IS_SPLASH_SCREEN = true
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppOpenManagerNew.isShowingAd)
        home.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppOpenManagerNew.isShowingAd)
        assertEquals(AdActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
    }

    /** A manager of its own starts a filled load over a plain screen; the load answers at the next idle. */
    private fun loadOverAScreen(manager: AppOpenManagerNew): ActivityController<Activity> {
        // Answers, unfilled, any load a manager started on joining the process lifecycle.
        shadowOf(Looper.getMainLooper()).idle()
        Constant.IS_SPLASH_SCREEN = false
        StandInAds.fill = true
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        manager.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        return screen
    }

    private fun assertTheNextStartShowsAnAd(manager: AppOpenManagerNew) {
        val next = Robolectric.buildActivity(Activity::class.java).setup()
        manager.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppOpenManagerNew.isShowingAd)
        assertEquals(AdActivity::class.java.name, shadowOf(next.get()).nextStartedActivity.component!!.className)
        // Leaves no screen for the managers of this class's other tests to show over.
        next.pause().stop().destroy()
    }

    @Test
    fun anAdLoadedAfterTheLastScreenClosedShowsOnTheNextStart() {
        val manager = AppOpenManagerNew(ApplicationProvider.getApplicationContext())
        val screen = loadOverAScreen(manager)
        // The user leaves before the load answers.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppOpenManagerNew.isShowingAd)
        assertTheNextStartShowsAnAd(manager)
    }

    @Test
    fun anAdThatFailsToShowIsDroppedAndTheNextStartLoadsAndShowsAnother() {
        val manager = AppOpenManagerNew(ApplicationProvider.getApplicationContext())
        val screen = loadOverAScreen(manager)
        // The screen is closing when the load answers, so the ad fails to show over it.
        screen.get().finish()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppOpenManagerNew.isShowingAd)
        assertNull(manager.appOpenAd)
        screen.pause().stop().destroy()
        assertTheNextStartShowsAnAd(manager)
    }
}
