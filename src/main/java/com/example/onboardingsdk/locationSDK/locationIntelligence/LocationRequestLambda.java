/*
 * Captures everything needed to process one location lookup. When invoked with the raw response
 * text, it forwards that text and the captured values to
 * InHouseLocationAPI.handleLocationResponse.
 */
package com.example.onboardingsdk.locationSDK.locationIntelligence;

import android.content.Context;
import android.location.Location;

import com.example.onboardingsdk.locationSDK.locationIntelligence.models.ResponseDefaultCountryCode;

import kotlin.jvm.functions.Function1;

public final class LocationRequestLambda implements Function1 {

    public final ResponseDefaultCountryCode defaultCountry;

    public final Context context;

    public final String sourceId;

    public final Location location;

    public final String clientId;

    public final InHouseLocationAPI api;

    public final String sessionId;

    public final double latitude;

    public final double longitude;

    /**
     * The strings run sourceId, clientId, then sessionId last.
     * Swapping same-typed arguments in a call still compiles.
     */
    public LocationRequestLambda(InHouseLocationAPI inHouseLocationAPI, double latitude, double longitude, Context context,
                                  String sourceId, Location location, String clientId, ResponseDefaultCountryCode responseDefaultCountryCode, String sessionId) {
        api = inHouseLocationAPI;
        this.context = context;
        this.sourceId = sourceId;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.clientId = clientId;
        this.sessionId = sessionId;
        this.defaultCountry = responseDefaultCountryCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null, or the cast throws ClassCastException. The
        // forwarding order differs from the constructor: location comes before the coordinates,
        // and sessionId comes before defaultCountry. An edit to either signature must be matched
        // here.
        return InHouseLocationAPI.handleLocationResponse(api, context, sourceId, location, latitude, longitude, clientId, sessionId, defaultCountry, (String) obj);
    }

}
