// Stand-in for the LocationCollector data SDK (not served): it records being started and stopped,
// and its task listeners hand a location result (or null on failure) to the waiting callback.
package com.quabebex.client.datacollectors

import android.content.Context

object LocationCollector {
    @Volatile
    @JvmStatic
    var running = false

    @JvmStatic
    fun start(context: Context) {
        running = true
    }

    @JvmStatic
    fun stop(context: Context) {
        running = false
    }

    @JvmStatic
    fun a(callback: Function1<Any?, Any?>, result: Any?) = callback(result)

    @JvmStatic
    fun b(callback: Function1<Any?, Any?>, result: Any?) = callback(result)

    @JvmStatic
    fun c(callback: Function1<Any?, Any?>, error: Exception) = callback(null)

    @JvmStatic
    fun d(callback: Function1<Any?, Any?>, error: Exception) = callback(null)
}
