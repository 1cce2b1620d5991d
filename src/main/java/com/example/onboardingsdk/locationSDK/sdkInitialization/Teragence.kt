package com.example.onboardingsdk.locationSDK.sdkInitialization

import android.content.Context
import android.util.Log
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.teragence.sdk.TeragenceSdk

/** Starts and stops the Teragence partner SDK and logs how its start went. */
object Teragence {
    fun initialize(context: Context) =
        TeragenceSdk.initialize(context, { onInitSuccess(it) }, { onInitFailure(it) })

    fun stop(context: Context) = TeragenceSdk.stop(context)

    @JvmStatic
    fun onInitSuccess(message: String) {
        Log.i(LocationSDK.TAG, "Teragence initialized: $message")
    }

    @JvmStatic
    fun onInitFailure(error: Exception) {
        Log.e(LocationSDK.TAG, "Teragence failed to initialize", error)
    }
}
