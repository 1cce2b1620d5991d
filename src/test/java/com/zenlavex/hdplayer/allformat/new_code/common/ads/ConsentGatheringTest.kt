/*
 * Drives the permission screen's allow button with different stored consent times and checks which
 * time it keeps afterwards. The static fields on ConsentInformation force a required consent form
 * that fails. allowWith builds a fresh activity for each call, so every case starts from the
 * screen's normal setup.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.os.Looper
import android.view.View
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ConsentGatheringTest {
    /**
     * The consent fields are static and outlive a test, so resetting them here keeps the
     * failing-form setup from leaking into later tests.
     */
    @After
    fun notRequired() {
        ConsentInformation.consentRequired = false
        ConsentInformation.formError = null
    }

    /** Taps "allow" on the permission screen with this stored consent time; returns the time stored after. */
    private fun allowWith(storedTime: Long): Long {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.config.adsConsentApprovedTime = storedTime
        activity.findViewById<View>(R.id.btnAllowPermission).performClick()
        // Draining the main looper lets any work posted by the click finish before the stored time
        // is read back.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.config.adsConsentApprovedTime
    }

    private fun monthsAgo(months: Int) =
        Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.timeInMillis

    @Test
    fun consentIsGatheredOnceAgainAfterAYearAndAFormErrorIsStoredAsNoConsent() {
        val before = System.currentTimeMillis()
        // With -1 stored, the tap is expected to write the current time, so the result can be no
        // earlier than before.
        assertTrue(allowWith(-1L) >= before)
        val elevenMonthsAgo = monthsAgo(11)
        // Eleven months is inside the year, so the stored time comes back unchanged; twelve months
        // is expected to refresh it to now.
        assertEquals(elevenMonthsAgo, allowWith(elevenMonthsAgo))
        assertTrue(allowWith(monthsAgo(12)) >= before)

        ConsentInformation.consentRequired = true
        ConsentInformation.formError = FormError(1, "form failed")
        // With a required form that reports an error, -1 is expected to be stored even at thirteen
        // months.
        assertEquals(-1L, allowWith(monthsAgo(13)))
    }
}
