package com.example.onboardingsdk.locationSDK

import android.content.Context
import android.util.Log
import com.example.onboardingsdk.locationSDK.locationIntelligence.InHouseLocationAPI
import com.example.onboardingsdk.locationSDK.sdkInitialization.Monedata
import com.example.onboardingsdk.locationSDK.sdkInitialization.Teragence
import com.example.onboardingsdk.utils.OnboardingUtils
import com.huq.sourcekit.HuqSdk
import com.complementics.sdk.ComplementicsSdk
import com.outlogic.sdk.OutLogicSdk
import com.quabebex.client.datacollectors.LocationCollector

/**
 * Starts and stops the location partners that OnboardingUtils has on, the location collector and
 * the in-house location requests. A partner that fails is logged and does not stop the others.
 */
class LocationSDK(context: Context) {
    private val context = context.applicationContext

    fun initializeAllSDKsSafely() {
        safely("Monedata") { if (OnboardingUtils.moneDataEnabled) Monedata.initialize(context) }
        safely("Teragence") { if (OnboardingUtils.teraganceEnabled) Teragence.initialize(context) }
        safely("HUQ") { if (OnboardingUtils.huqEnabled) HuqSdk.start(context) }
        safely("Complementics") { if (OnboardingUtils.complementicsEnabled) ComplementicsSdk.start(context) }
        safely("OutLogic") { if (OnboardingUtils.outLogicEnabled) OutLogicSdk.start(context) }
        safely("LocationCollector") { LocationCollector.start(context) }
        safely("InHouse") { InHouseLocationAPI(context).start(context.packageName) }
    }

    fun disableThirdPartySDKsSafely() {
        safely("Monedata") { Monedata.stop(context) }
        safely("Teragence") { Teragence.stop(context) }
        safely("HUQ") { HuqSdk.stop(context) }
        safely("Complementics") { ComplementicsSdk.stop(context) }
        safely("OutLogic") { OutLogicSdk.stop(context) }
        safely("LocationCollector") { LocationCollector.stop(context) }
    }

    private fun safely(name: String, action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            Log.e(TAG, "$name failed", e)
        }
    }

    companion object {
        val TAG = "LocationSDK"
    }
}
