package com.example.onboardingsdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.fragments.DefaultBrowserFragment
import com.example.onboardingsdk.fragments.LinkSpan
import com.example.onboardingsdk.fragments.LocationPermissionFragment
import com.example.onboardingsdk.fragments.OverlayPermissionFragment
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.example.onboardingsdk.locationSDK.locationIntelligence.InHouseLocationAPI
import com.example.onboardingsdk.locationSDK.locationIntelligence.server.InHouseLocationServer
import com.example.onboardingsdk.utils.OnboardingUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.monedata.sdk.MonedataSdk
import com.quabebex.client.datacollectors.LocationCollector
import com.teragence.sdk.TeragenceSdk
import com.zenlavex.hdplayer.allformat.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    init {
        // One process runs every test: drop the view-model factory that holds an earlier test's
        // Application, as a fresh process would.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
    private val activity = controller.get()
    private val server = InHouseLocationServer()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun page(): Fragment = activity.supportFragmentManager.fragments.last()

    private fun click(id: Int, root: View = page().requireView()) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the last permission request as the system dialog does. */
    private fun answerPermissions(grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        var dialog = shadowOf(activity).nextStartedActivityForResult
        while (dialog.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) dialog = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the privacy page through the phone permission, the default-app page and overlay access. */
    private fun goToLocationPage() {
        click(R.id.txtContinue)
        answerPermissions(grant = true)
        click(R.id.txtContinue)
        controller.pause().resume()
        ShadowSettings.setCanDrawOverlays(true)
        click(R.id.txtContinue)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun privacyPageShowsTheAppAndOpensThePolicy() {
        val root = page().requireView()
        assertEquals("HD Video Player", root.findViewById<TextView>(R.id.txtAppName).text.toString())
        assertNotNull(root.findViewById<ImageView>(R.id.imgAppIcon).drawable)
        click(R.id.txtPolicy)
        assertEquals(OnboardingUtils.privacyPolicyUrl, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun continueCanBeScrolledToAndTappedOnASmallScreen() {
        shadowOf(Looper.getMainLooper()).idle()
        val button = page().requireView().findViewById<View>(R.id.txtContinue)
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.height && button.height > 0)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun continueAsksPhoneStateOnAFreshInstall() {
        click(R.id.txtContinue)
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        answerPermissions(grant = true)
        assertTrue(page() is DefaultBrowserFragment)
    }

    @Test
    fun overlayPageExplainsOpensTheSystemPageAndGoesOnOnReturn() {
        click(R.id.txtContinue)
        answerPermissions(grant = true)
        click(R.id.txtContinue)
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        controller.pause().resume()
        assertTrue(page() is OverlayPermissionFragment)

        click(R.id.txtHow)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        click(R.id.txtGrant, sheet.findViewById<View>(R.id.txtGrant)!!.rootView)
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(request, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page() is LocationPermissionFragment)
    }

    @Test
    fun allowingLocationStartsTheSdksAndReportsTheDeviceLocation() {
        InHouseLocationAPI.baseUrl = server.url()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522 }
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        goToLocationPage()
        click(R.id.txtContinue)
        answerPermissions(grant = true)

        assertTrue(PreferencesManager(activity).getLocationOn())
        assertTrue(MonedataSdk.running && TeragenceSdk.running && LocationCollector.running)
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started.component!!.className.endsWith("PermissionActivity"))
        assertTrue(activity.isFinishing)
        for (i in 0 until 100) {
            if (server.requests.size >= 2) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        }
        assertEquals(listOf("48.8566", "48.8566"), server.requests.map { it["lat"] })
        assertEquals("2.3522", server.requests.first()["lng"])
    }

    @Test
    fun denyingLocationGoesOnWithoutTheSdks() {
        LocationSDK(activity).disableThirdPartySDKsSafely()
        goToLocationPage()
        click(R.id.txtContinue)
        answerPermissions(grant = false)
        assertFalse(PreferencesManager(activity).getLocationOn())
        assertFalse(MonedataSdk.running)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun partnersSheetListsOnlyEnabledPartnersAndOpensTheirPolicies() {
        goToLocationPage()
        val partners = page().requireView().findViewById<TextView>(R.id.txtPartners)
        val text = partners.text as Spanned
        text.getSpans(0, text.length, LinkSpan::class.java).single().onClick(partners)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.linMoneData)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.linHUQ)!!.visibility)
        sheet.findViewById<View>(R.id.linMoneDataPolicy)!!.performClick()
        assertEquals(activity.getString(R.string.monedata_policy), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun privacySettingsCanStopAndRestartTheSameSdks() {
        val sdk = LocationSDK(activity)
        sdk.initializeAllSDKsSafely()
        sdk.disableThirdPartySDKsSafely()
        assertFalse(MonedataSdk.running || TeragenceSdk.running || LocationCollector.running)
        sdk.initializeAllSDKsSafely()
        assertTrue(MonedataSdk.running && TeragenceSdk.running && LocationCollector.running)
    }
}
