package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.app.Activity
import android.os.Looper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleMobileAdsConsentManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = GoogleMobileAdsConsentManager.getInstance(activity)

    private fun gather(): List<FormError?> {
        val results = mutableListOf<FormError?>()
        manager.gatherConsent(activity) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        return results
    }

    @After
    fun notRequired() {
        ConsentInformation.consentRequired = false
        ConsentInformation.formError = null
    }

    @Test
    fun consentThatIsNotRequiredEndsInOneCallWithoutError() {
        assertEquals(listOf<FormError?>(null), gather())
        assertTrue(manager.canRequestAds)
        assertFalse(manager.isPrivacyOptionsRequired)
    }

    @Test
    fun aRequiredConsentFormThatFailsHandsOnItsErrorAndAdsStayBlocked() {
        ConsentInformation.consentRequired = true
        val error = FormError(1, "form failed")
        ConsentInformation.formError = error
        assertEquals(listOf<FormError?>(error), gather())
        assertFalse(manager.canRequestAds)

        ConsentInformation.formError = null
        assertEquals(listOf<FormError?>(null), gather())
        assertTrue(manager.canRequestAds)
        assertTrue(manager.isPrivacyOptionsRequired)
    }
}
