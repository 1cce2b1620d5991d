// Stand-in for Google Mobile Ads' AdRequest (the ad service is not rebuilt here): an empty request.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
