package com.example.onboardingsdk.viewmodels

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.onboardingsdk.utils.AppTrackingManager

/**
 * Permission state shared by the onboarding pages through the activity's store. The host observes
 * phonePermissionState to go on once the phone permission is granted.
 */
class PermissionViewModel(application: Application) : AndroidViewModel(application) {
    val preferences: SharedPreferences =
        application.getSharedPreferences("onboarding_permissions", Context.MODE_PRIVATE)
    val phonePermissionState = MutableLiveData<Boolean>()
    private val appTrackingManager = AppTrackingManager(application)

    fun trackEvent(event: String) = appTrackingManager.trackEvent(event)

    fun logEvent(event: String) = appTrackingManager.logEvent(event)

    fun shouldShowPermissionRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)

    fun setPhonePermissionDenied(denied: Boolean) =
        preferences.edit().putBoolean("phone_permission_denied", denied).apply()

    fun setOverlayPermissionGranted(granted: Boolean) =
        preferences.edit().putBoolean("overlay_permission_granted", granted).apply()

    fun hasLocationPermission(activity: Activity): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    fun onPermissionRequested(permission: String) = logEvent("${permission}_requested")

    fun onPermissionGranted(permission: String) {
        preferences.edit().putBoolean(permission, true).apply()
        trackEvent(permission)
    }
}
