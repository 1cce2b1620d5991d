package com.example.onboardingsdk.locationSDK

import android.content.Context

/** Stores whether the user has location sharing on for the location SDKs. */
class PreferencesManager(context: Context) {
    private val preferences =
        context.applicationContext.getSharedPreferences("location_sdk", Context.MODE_PRIVATE)

    fun putLocationOn(on: Boolean) = preferences.edit().putBoolean("location_on", on).apply()

    fun getLocationOn(): Boolean = preferences.getBoolean("location_on", false)
}
