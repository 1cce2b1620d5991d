/*
 * Captures the inputs of one location search. When invoked with the raw response text, it forwards
 * them and that text to InHouseLocationAPI.handleSearchResponse.
 */
package com.example.onboardingsdk.locationSDK.locationIntelligence;

import android.content.Context;
import android.location.Location;

import com.example.onboardingsdk.locationSDK.locationIntelligence.models.ResponseDefaultCountryCode;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LocationSearchRequest implements Function1 {

    public final ResponseDefaultCountryCode defaultCountry;

    public final Context context;

    public final Location location;

    public final String clientId;

    public final String apiKey;

    public final InHouseLocationAPI api;

    public final String sessionId;

    /**
     * The constructor stores the caller's reference, so any later change the caller makes to that
     * list is seen when invoke runs.
     */
    public final ArrayList candidates;

    public final String countryIso;

    public final double longitude;

    public final double latitude;

    /**
     * The strings run clientId, apiKey, sessionId, and then
     * countryIso last, after the list. Swapping same-typed arguments still compiles.
     */
    public LocationSearchRequest(InHouseLocationAPI inHouseLocationAPI, double latitude, double longitude, Context context,
                                  String clientId, String apiKey, Location location, String sessionId,
                                  ResponseDefaultCountryCode responseDefaultCountryCode, ArrayList candidates, String countryIso) {
        api = inHouseLocationAPI;
        this.context = context;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sessionId = sessionId;
        this.defaultCountry = responseDefaultCountryCode;
        this.candidates = candidates;
        this.countryIso = countryIso;
    }

    @Override
    public final Object invoke(Object obj) {
        // The forwarding order differs from the constructor: location comes before the
        // coordinates, and countryIso moves ahead of defaultCountry and candidates. The argument
        // must be a String or null, or the cast throws.
        return InHouseLocationAPI.handleSearchResponse(api, context, clientId, apiKey, location, latitude, longitude, sessionId, countryIso, defaultCountry,
                candidates, (String) obj);
    }
}
