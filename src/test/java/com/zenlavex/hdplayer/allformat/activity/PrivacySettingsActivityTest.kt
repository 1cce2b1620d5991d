/*
 * Drives the privacy settings screen's location switch under Robolectric. A user-style toggle
 * opens a LocationPermissionDialog, a tap in it leads to a permission request or to turning
 * location off, and the tests check that the switch, the config's isLocationSwitch and the
 * PreferencesManager location flag agree. The second test recreates the screen with a dialog open
 * and checks that the dialog is gone, the switch is off and a new toggle asks again.
 */
package com.zenlavex.hdplayer.allformat.activity

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.LocationPermissionDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Idles the main looper so the dialog fragment is attached, clicks the view with this id in
     * the last LocationPermissionDialog in the fragment manager, then idles again so the click's
     * work runs.
     */
    private fun FragmentActivity.tapInDialog(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.fragments.filterIsInstance<LocationPermissionDialog>().last()
        dialog.requireView().requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Wraps the change in isPressed true and false, as a finger on the switch would.
     */
    private fun SwitchMaterial.userSets(checked: Boolean) {
        isPressed = true
        isChecked = checked
        isPressed = false
    }

    @Test
    fun locationTurnsOnWithPermissionAndOffThroughBothConfirmations() {
        // Starts from location off so the switch begins unchecked.
        app.getConfig().isLocationSwitch = false
        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        val switch = activity.requireViewById<SwitchMaterial>(R.id.switchLocation)
        assertFalse(switch.isChecked)

        switch.userSets(true)
        activity.tapInDialog(R.id.btnKeep)
        // The request the screen made after Keep was tapped; its code and permissions are echoed
        // back to the screen.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Reports every requested permission as granted, one result per requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(switch.isChecked)
        assertTrue(app.getConfig().isLocationSwitch)
        assertTrue(PreferencesManager(app).getLocationOn())

        switch.userSets(false)
        // Turning location off takes two confirmations, each in a dialog, so each tap goes to the
        // last dialog shown at that point.
        activity.tapInDialog(R.id.tvProcess)
        activity.tapInDialog(R.id.tvProcess)
        assertFalse(switch.isChecked)
        assertFalse(app.getConfig().isLocationSwitch)
        assertFalse(PreferencesManager(app).getLocationOn())
    }

    @Test
    fun aDialogOpenWhenTheScreenIsRecreatedClosesSoTheSwitchAsksAgain() {
        // Location off in the config, so the recreated screen should also start with the switch
        // unchecked.
        app.getConfig().isLocationSwitch = false
        val controller = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup()
        controller.get().requireViewById<SwitchMaterial>(R.id.switchLocation).userSets(true)
        shadowOf(Looper.getMainLooper()).idle()
        // A rotation recreates the screen and its dialog; the dialog has lost the screen's callback.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation and an idle, no LocationPermissionDialog may remain in the fragment
        // manager.
        assertTrue(activity.supportFragmentManager.fragments.none { it is LocationPermissionDialog })
        val switch = activity.requireViewById<SwitchMaterial>(R.id.switchLocation)
        // With the dialog gone before any answer, the switch shows off again.
        assertFalse(switch.isChecked)

        switch.userSets(true)
        activity.tapInDialog(R.id.btnKeep)
        // A permission request after Keep shows that the new screen's dialog reaches the new
        // screen.
        assertNotNull(shadowOf(activity).lastRequestedPermission)
    }
}
