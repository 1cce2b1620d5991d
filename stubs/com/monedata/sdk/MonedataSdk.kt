// Stand-in for the Monedata location SDK (not served): it only records being started and
// stopped, and reports a successful start to its callback.
package com.monedata.sdk

import android.content.Context

object MonedataSdk {
    @Volatile
    var running = false

    fun initialize(context: Context, onResult: (Boolean) -> Unit) {
        running = true
        onResult(true)
    }

    fun stop(context: Context) {
        running = false
    }
}
