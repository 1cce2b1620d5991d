/*
 * Drives the permission screen through its allow button and answers every runtime permission
 * request it raises, either granting or denying all of them. Granted, the screen should record an
 * ads-consent time and move on to MainActivity. Denied, it should show
 * PermissionWarningDialogFragment. allowAndAnswer holds the shared sequence: setup, tap, up to two
 * rounds of answering, then a final idle.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.PermissionWarningDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Taps allow, then answers every permission prompt the screen raises with [granted]. */
    private fun allowAndAnswer(granted: Boolean): PermissionActivity {
        // setup() drives create, start and resume, so the allow button is live.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.btnAllowPermission).performClick()
        // Keeps the request answered last, so a round that finds no new request does not answer
        // the same one twice.
        var answered: Any? = null
        // Two rounds cover a second prompt raised only after the first is answered; a third would
        // go unanswered.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(activity).lastRequestedPermission
            // return@repeat ends only this round, not the loop, so the next round still idles and
            // checks again.
            if (request == null || request === answered) return@repeat
            answered = request
            // Grants them in the shadow application too, so later permission checks by the screen
            // see them as held, not just the callback.
            if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // Sends one result per requested permission, all the same. For example, two
            // permissions denied give [-1, -1], the value of PERMISSION_DENIED.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        }
        // Lets navigation or the dialog, posted after the last answer, actually happen before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun gathersConsentThenAsksAndMovesHomeWhenGranted() {
        val activity = allowAndAnswer(granted = true)
        // Expects the stored consent time to differ from -1 once consent has been gathered.
        assertNotEquals(-1L, app.getConfig().adsConsentApprovedTime)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun denialShowsTheWarningSheet() {
        val activity = allowAndAnswer(granted = false)
        assertTrue(activity.supportFragmentManager.fragments.any { it is PermissionWarningDialogFragment })
    }
}
