// Stand-in for Google UMP's UserMessagingPlatform (the consent service is not rebuilt here): one
// ConsentInformation per process; a form is "shown" only when consent is required.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentInformation.showForm(listener)
        } else {
            Handler(Looper.getMainLooper()).post { listener.onConsentFormDismissed(null) }
        }
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        if (ConsentInformation.consentRequired) {
            consentInformation.showForm(listener)
        } else {
            Handler(Looper.getMainLooper()).post { listener.onConsentFormDismissed(FormError(2, "Privacy options form is not required."))
            }
        }
    }
}
