package com.example.onboardingsdk.locationSDK.sdkInitialization

import android.content.Context
import android.util.Log
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.monedata.sdk.MonedataSdk

/** Starts and stops the Monedata partner SDK and logs its start result. */
object Monedata {
    fun initialize(context: Context) = MonedataSdk.initialize(context) { onInitResult(it) }

    fun stop(context: Context) = MonedataSdk.stop(context)

    @JvmStatic
    fun onInitResult(success: Boolean) {
        Log.i(LocationSDK.TAG, "Monedata initialized: $success")
    }
}
