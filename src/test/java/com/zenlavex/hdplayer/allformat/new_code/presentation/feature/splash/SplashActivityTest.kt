/*
 * Checks which screen the splash opens for each device permission state, set through Robolectric
 * shadows before launch. With nothing granted, or with location still askable, it should open
 * onboarding. With phone, overlay and location granted but no media access, it should open the
 * permission screen; with media and notifications also granted, it should open home. nextScreen
 * polls the main looper until an activity is started, and the last test checks that a stopped
 * splash waits for resume before routing.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.example.onboardingsdk.activities.OnboardingActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings

/** The splash's routes, each from a device state as a new user would have it. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Grants in the shadow application, so the splash's permission checks in this test see them as
     * held.
     */
    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    private fun grantPhoneOverlayAndLocation() {
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        // Overlay permission comes from Settings.canDrawOverlays, not a runtime grant, so it is
        // set through ShadowSettings.
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** Runs the main looper until the splash starts another screen, or about 6 s pass. */
    private fun nextScreen(controller: ActivityController<SplashActivity>): Intent? {
        // 120 rounds of 50 ms sleep add up to about 6 s, not counting the time the idles take.
        repeat(120) {
            // idle() runs only main-looper tasks already due; the sleep below gives work on other
            // threads real time to post back.
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves nextScreen at once with the first started
            // intent.
            shadowOf(controller.get()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * setup() runs create, start and resume, so the splash starts its routing as a resumed screen.
     */
    private fun route(): String? =
        nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup())?.component?.className

    @Test
    fun freshDeviceOpensOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, route())
    }

    @Test
    fun askableLocationPermissionOpensOnboarding() {
        grant(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        // Phone and overlay are granted, but the rationale flag says location may still be asked
        // for; the expected route is onboarding.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_FINE_LOCATION, true)
        assertEquals(OnboardingActivity::class.java.name, route())
    }

    @Test
    fun missingStorageOpensPermissionScreen() {
        grantPhoneOverlayAndLocation()
        assertEquals(PermissionActivity::class.java.name, route())
    }

    @Test
    fun allGrantedOpensHome() {
        grantPhoneOverlayAndLocation()
        // Adds media and notification grants on top of phone, overlay and location; only then is
        // home expected.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(MainActivity::class.java.name, route())
    }

    @Test
    fun backgroundedSplashMovesOnOnlyWhenResumed() {
        grantPhoneOverlayAndLocation()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Stops the splash, so any routing that ends while it is in the background must be held
        // back.
        controller.pause().stop()
        // About 2.5 s of real time and idles in all, long enough that timed work would have
        // started a screen if nothing held it back.
        Thread.sleep(1500)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // Bringing it back to resumed must release the held route; storage is not granted, so it
        // is the permission screen.
        controller.restart().start().resume()
        assertEquals(PermissionActivity::class.java.name, nextScreen(controller)?.component?.className)
    }
}
