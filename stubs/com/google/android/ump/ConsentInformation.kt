// Stand-in for Google UMP's ConsentInformation (the consent service is not rebuilt here). On this
// machine consent is "not required" unless a test's own call sets `consentRequired`; then the
// consent form (answered at once, drawing nothing) obtains consent, or answers with `formError`
// when a test has set one. The status lives for the process, as the real one lives on the device.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentInformation internal constructor() {
    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    var consentStatus = ConsentStatus.UNKNOWN
        private set

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus
        get() = when {
            consentStatus == ConsentStatus.UNKNOWN -> PrivacyOptionsRequirementStatus.UNKNOWN
            consentRequired -> PrivacyOptionsRequirementStatus.REQUIRED
            else -> PrivacyOptionsRequirementStatus.NOT_REQUIRED
        }

    fun canRequestAds() = consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        successListener: OnConsentInfoUpdateSuccessListener,
        failureListener: OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            if (!consentRequired) consentStatus = ConsentStatus.NOT_REQUIRED
            else if (consentStatus != ConsentStatus.OBTAINED) consentStatus = ConsentStatus.REQUIRED
            successListener.onConsentInfoUpdateSuccess()
        }
    }

    /** The stand-in form: obtains consent, or answers with the test's formError. */
    internal fun showForm(listener: ConsentForm.OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post {
            val error = formError
            if (error == null) consentStatus = ConsentStatus.OBTAINED
            listener.onConsentFormDismissed(error)
        }
    }

    companion object {
        @JvmStatic
        var consentRequired = false

        @JvmStatic
        var formError: FormError? = null
    }
}
