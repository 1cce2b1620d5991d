// Stand-in for Google UMP's ConsentRequestParameters (the consent service is not rebuilt here).
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}
