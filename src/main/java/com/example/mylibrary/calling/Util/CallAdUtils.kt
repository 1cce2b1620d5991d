package com.example.mylibrary.calling.Util

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.google.android.gms.ads.AdRequest

/**
 * The after-call banner's helpers: whether to ask for a banner at all, the request to reuse, and
 * a null-safe visibility setter.
 */
object CallAdUtils {
    var cachedAdRequest: AdRequest? = null

    /** A banner is asked for only while the device is online. */
    fun shouldShowAd(context: Context): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        return connectivity?.activeNetworkInfo?.isConnected == true
    }

    fun setViewVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }
}
