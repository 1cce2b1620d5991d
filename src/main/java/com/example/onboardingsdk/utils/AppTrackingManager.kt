package com.example.onboardingsdk.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

/**
 * The onboarding SDK's analytics: each event goes to the log under TAG, and the SDK's first-time
 * flags live in its preferences.
 */
class AppTrackingManager(context: Context) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_tracking", Context.MODE_PRIVATE)

    fun trackEvent(event: String) {
        Log.i(TAG, event)
    }

    fun logEvent(event: String) = trackEvent(event)

    fun trackRepeatEvent(event: String) = trackEvent(event)

    companion object {
        const val TAG = "AppTrackingManager"
    }
}
