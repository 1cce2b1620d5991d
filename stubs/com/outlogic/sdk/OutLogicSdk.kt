// Stand-in for the OutLogic location SDK (not served): it only records being started and stopped.
package com.outlogic.sdk

import android.content.Context

object OutLogicSdk {
    @Volatile
    var running = false

    fun start(context: Context) {
        running = true
    }

    fun stop(context: Context) {
        running = false
    }
}
