/*
 * Holds one process-wide wrapper around the consent information of the User Messaging Platform
 * SDK, created lazily by getInstance. checkConsentInfo only refreshes the consent status and
 * reports to the caller's own listeners. gatherConsent refreshes the status, then loads and shows
 * the consent form if one is required, and reports completion to a single listener with a
 * FormError or null. canRequestAds and isPrivacyOptionsRequired read the current status on every
 * access, and showPrivacyOptionsForm opens the privacy options form. md5 is an unrelated helper
 * that returns a string's MD5 digest in hex.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Obtained once, from the context given to the first getInstance call.
     */
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Interface definition for a callback to be invoked when consent gathering is complete.
     */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)

    }

    fun checkConsentInfo(
        activity: Activity,
        successListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        failureListener: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {

        // Built with default parameters, so no debug settings or test devices are applied.
        val params = ConsentRequestParameters.Builder().build()

        // Update the consent status
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            successListener,
            failureListener
        )
    }


    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.
     */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener,

    ) {
        val params = ConsentRequestParameters.Builder().build()
        // Both branches end by calling the listener: success goes on to the form step, and failure
        // passes the update error straight through.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params, { loadConsentFormAndNotify(activity, onConsentGatheringCompleteListener) }, { requestConsentError ->
                forwardConsentResult(onConsentGatheringCompleteListener, requestConsentError)
            }
        )
    }

    /**
     * Returns 32 lowercase hex characters for the 16-byte digest, or an empty string if MD5 is not
     * available.
     */
    fun md5(s: String): String {
        try {

            val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(s.toByteArray())
            var i: Int
            val messageDigestMD5: ByteArray = messageDigest.digest()
            val stringBuffer = StringBuffer()
            val length = messageDigestMD5.size
            i = 0

            while (i < length) {
                val bytes = messageDigestMD5[i]
                // Masking with 255 turns signed bytes into 0..255, so byte -1 gives "ff" instead
                // of a sign-extended value.
                var stringHex: String = Integer.toHexString(bytes.toInt() and 255)
                // Pads single-digit values: byte 10 gives "a", which becomes "0a", so every byte
                // adds exactly two characters.
                while (stringHex.length < 2) {
                    stringHex = "0$stringHex"
                }

                stringBuffer.append(stringHex)
                i++
            }

            return stringBuffer.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Helper method to call the UMP SDK method to show the privacy options form.
     */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {

        /**
         * Volatile, so the unlocked first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking creates the instance once; later calls ignore their context
         * argument.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance
                    ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }

        private fun forwardConsentResultToListener(
            listener: OnConsentGatheringCompleteListener,
            error: FormError?
        ) {
            listener.consentGatheringComplete(error)
        }

        private fun loadConsentFormAndNotify(
            activity: Activity,
            listener: OnConsentGatheringCompleteListener
        ) {
            // The SDK shows the form only when consent is required, and its formError, which may
            // be null, is passed on to the listener.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                forwardConsentResultToListener(listener, formError)
            }
        }

        private fun forwardConsentResult(listener: OnConsentGatheringCompleteListener, error: FormError?) {
            listener.consentGatheringComplete(error)
        }
    }
}
