// Stand-in for the HUQ location SDK (not served): it only records being started and stopped.
package com.huq.sourcekit

import android.content.Context

object HuqSdk {
    @Volatile
    var running = false

    fun start(context: Context) {
        running = true
    }

    fun stop(context: Context) {
        running = false
    }
}
