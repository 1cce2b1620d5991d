// Stand-in for M2SDK's logger (the M2SDK core is not served): logger.e writes an error line to the
// Android log under the tag.
package com.pelmelix.m2sdk.logger

import android.util.Log

class M2SDKLogger {
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    companion object {
        val logger = M2SDKLogger()
    }
}
