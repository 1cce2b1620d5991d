// Stand-in for Google UMP's ConsentForm (the consent service is not rebuilt here): its dismiss listener.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
