// Stand-in for the Complementics location SDK (not served): it only records being started and stopped.
package com.complementics.sdk

import android.content.Context

object ComplementicsSdk {
    @Volatile
    var running = false

    fun start(context: Context) {
        running = true
    }

    fun stop(context: Context) {
        running = false
    }
}
