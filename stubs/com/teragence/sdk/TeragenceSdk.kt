// Stand-in for the Teragence SDK (not served): it only records being started and stopped, and
// reports a successful start to its callback.
package com.teragence.sdk

import android.content.Context

object TeragenceSdk {
    @Volatile
    var running = false

    fun initialize(context: Context, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        running = true
        onSuccess(context.packageName)
    }

    fun stop(context: Context) {
        running = false
    }
}
