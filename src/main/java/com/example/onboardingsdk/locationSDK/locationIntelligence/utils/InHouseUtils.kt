package com.example.onboardingsdk.locationSDK.locationIntelligence.utils

import android.util.Log

object InHouseUtils {
    @JvmStatic
    fun printLog(tag: String, message: String) {
        Log.d(tag, message)
    }
}
