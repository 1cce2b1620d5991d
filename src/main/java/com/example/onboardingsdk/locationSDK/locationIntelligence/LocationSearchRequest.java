package com.example.onboardingsdk.locationSDK.locationIntelligence;

import android.content.Context;
import android.location.Location;

import com.example.onboardingsdk.locationSDK.locationIntelligence.models.ResponseDefaultCountryCode;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Captures search state. When invoked with the response String, it passes that string together
 * with the captured state to handleSearchResponse.
 */
public final class LocationSearchRequest implements Function1 {

    public final ResponseDefaultCountryCode defaultCountry;

    public final Context context;

    public final Location location;

    public final String clientId;

    public final String apiKey;

    public final InHouseLocationAPI api;

    public final String sessionId;

    public final ArrayList candidates;

    public final String countryIso;

    public final double longitude;

    public final double latitude;

    /**
     * d is latitude and d2 longitude. The strings run clientId, apiKey, sessionId, and then
     * countryIso last, after the list. Swapping same-typed arguments still compiles.
     */
    public LocationSearchRequest(InHouseLocationAPI inHouseLocationAPI, double d, double d2, Context context,
                                  String str, String str2, Location location, String str3,
                                  ResponseDefaultCountryCode responseDefaultCountryCode, ArrayList arrayList, String str4) {
        api = inHouseLocationAPI;
        this.context = context;
        clientId = str;
        apiKey = str2;
        this.location = location;
        latitude = d;
        longitude = d2;
        sessionId = str3;
        this.defaultCountry = responseDefaultCountryCode;
        this.candidates = arrayList;
        countryIso = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList candidateList = candidates;
        // The list is passed by reference, so handleSearchResponse works on the same ArrayList
        // held in candidates.
        return InHouseLocationAPI.handleSearchResponse(api, context, clientId, apiKey, location, latitude, longitude, sessionId, countryIso, defaultCountry,
                candidateList, (String) obj);
    }
}
