/*
 * Used as the callback of a kind-0 LocationResultListener, which casts its callback to this type
 * before passing it to dispatchLocationSuccess, so any other Function1 there fails at that cast.
 */
package com.example.onboardingsdk.locationSDK.locationIntelligence;

import android.location.Location;

import com.example.onboardingsdk.locationSDK.locationIntelligence.models.ResponseDefaultCountryCode;

import kotlin.jvm.functions.Function1;

/**
 * Binds api, source id and default country so that a Location result can be forwarded to
 * handleLocation.
 */
public final class LocationResolver implements Function1 {

    public final ResponseDefaultCountryCode defaultCountry;

    public final InHouseLocationAPI api;

    public final String sourceId;

    public LocationResolver(InHouseLocationAPI inHouseLocationAPI, String sourceId, ResponseDefaultCountryCode responseDefaultCountryCode) {
        api = inHouseLocationAPI;
        this.sourceId = sourceId;
        defaultCountry = responseDefaultCountryCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast and reaches handleLocation as null; any non-Location
        // object throws ClassCastException here.
        return InHouseLocationAPI.handleLocation(api, sourceId, defaultCountry, (Location) obj);
    }

}
