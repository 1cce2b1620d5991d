package com.example.onboardingsdk.locationSDK.locationIntelligence

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.locationSDK.locationIntelligence.models.ResponseDefaultCountryCode
import com.example.onboardingsdk.locationSDK.locationIntelligence.utils.InHouseUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The in-house location intelligence: takes the device's last known location, reports it to the
 * location server (which answers the country and a search key), then asks the server's search for
 * the places near it. The server's address is the setting baseUrl (system property
 * inhouse.location.url); with none set, nothing is sent.
 */
class InHouseLocationAPI(context: Context) {
    val context: Context = context.applicationContext
    private val httpClient = OkHttpClient()
    private val handler = Handler(Looper.getMainLooper())
    val clientId: String = this.context.getSharedPreferences("in_house_location", Context.MODE_PRIVATE).let {
        it.getString("client_id", null) ?: UUID.randomUUID().toString().also { id -> it.edit().putString("client_id", id).apply() }
    }
    val sessionId: String = UUID.randomUUID().toString()
    var location: Location? = null
    var defaultCountry = ResponseDefaultCountryCode(Locale.getDefault().country)
    var apiKey: String = ""
    var countryIso: String = ""
    /** The places the last search found, nearest first. */
    val places = ArrayList<String>()

    /** Reports the device's location for sourceId (the app that started the SDKs). */
    fun start(sourceId: String) {
        if (baseUrl.toHttpUrlOrNull() == null) return InHouseUtils.printLog(LocationSDK.TAG, "No location server set")
        val listener = LocationResultListener(0, LocationResolver(this, sourceId, defaultCountry))
        lastLocation().addOnSuccessListener(listener).addOnFailureListener(listener)
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Task<Location> {
        val manager = context.getSystemService(LocationManager::class.java)
        return try {
            val last = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
            if (last != null) Tasks.forResult(last) else Tasks.forException(IllegalStateException("No location yet"))
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }
    }

    private fun get(path: String, parameters: Map<String, Any>, callback: Function1<Any?, Any?>) {
        val url: HttpUrl.Builder = baseUrl.toHttpUrlOrNull()!!.newBuilder().addPathSegment(path)
        parameters.forEach { (name, value) -> url.addQueryParameter(name, value.toString()) }
        val task = GetRequestTask(httpClient, Request.Builder().url(url.build()).build())
        executor.execute { callback.invoke(task.call()) }
    }

    companion object {
        @JvmField
        var baseUrl: String = System.getProperty("inhouse.location.url") ?: ""
        private const val REQUEST_DELAY_MS = 1000L
        private val executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun dispatchLocationSuccess(resolver: LocationResolver, result: Any?) {
            resolver.invoke(result)
        }

        /** A location (null when none could be had) arrived: report it a moment later. */
        @JvmStatic
        fun handleLocation(api: InHouseLocationAPI, sourceId: String, defaultCountry: ResponseDefaultCountryCode, location: Location?): Any {
            if (location == null) return InHouseUtils.printLog(LocationSDK.TAG, "No device location")
            api.location = location
            api.defaultCountry = defaultCountry
            api.handler.postDelayed(DelayedLocationTask(location.latitude, location.longitude, sourceId, api), REQUEST_DELAY_MS)
            return Unit
        }

        @JvmStatic
        fun runLocationRequest(latitude: Double, longitude: Double, sourceId: String, api: InHouseLocationAPI) {
            val parameters = mapOf(
                "client_id" to api.clientId, "source_id" to sourceId, "session_id" to api.sessionId,
                "lat" to latitude, "lng" to longitude, "country" to api.defaultCountry.countryCode
            )
            api.get("location", parameters, LocationRequestLambda(
                api, latitude, longitude, api.context, sourceId, api.location, api.clientId, api.defaultCountry, api.sessionId
            ))
        }

        @JvmStatic
        fun runLocationRequestWithCallback(api: InHouseLocationAPI, latitude: Double, longitude: Double, callback: Function1<Any?, Any?>) {
            val parameters = mapOf(
                "api_key" to api.apiKey, "session_id" to api.sessionId, "country" to api.countryIso,
                "lat" to latitude, "lng" to longitude
            )
            api.get("search", parameters, callback)
        }

        /** The location reply names the country and the key for the search, which follows. */
        @JvmStatic
        fun handleLocationResponse(
            api: InHouseLocationAPI, context: Context, sourceId: String, location: Location?, latitude: Double, longitude: Double,
            clientId: String, sessionId: String, defaultCountry: ResponseDefaultCountryCode, response: String
        ): Any {
            val reply = parse(response) ?: return InHouseUtils.printLog(LocationSDK.TAG, "No location reply")
            api.apiKey = reply.optString("api_key")
            api.countryIso = reply.optString("country_iso").ifEmpty { defaultCountry.countryCode }
            val search = LocationSearchRequest(
                api, latitude, longitude, context, clientId, api.apiKey, location, sessionId, defaultCountry, api.places, api.countryIso
            )
            api.handler.postDelayed(DelayedLocationTask(api, latitude, longitude, search), REQUEST_DELAY_MS)
            return Unit
        }

        /** The search reply lists the places near the location; they replace the last ones. */
        @JvmStatic
        fun handleSearchResponse(
            api: InHouseLocationAPI, context: Context, clientId: String, apiKey: String, location: Location?, latitude: Double,
            longitude: Double, sessionId: String, countryIso: String, defaultCountry: ResponseDefaultCountryCode,
            candidates: ArrayList<String>, response: String
        ): Any {
            val found = parse(response)?.optJSONArray("candidates") ?: return InHouseUtils.printLog(LocationSDK.TAG, "No search reply")
            synchronized(candidates) {
                candidates.clear()
                for (i in 0 until found.length()) candidates.add(found.getJSONObject(i).getString("name"))
            }
            InHouseUtils.printLog(LocationSDK.TAG, "Places near $latitude,$longitude in $countryIso: $candidates")
            return Unit
        }

        private fun parse(response: String): JSONObject? = try {
            if (response.isEmpty()) null else JSONObject(response)
        } catch (e: Exception) {
            null
        }
    }
}
