package com.example.onboardingsdk.locationSDK.locationIntelligence;

import kotlin.jvm.functions.Function1;

/**
 * The constructor used fixes kind: the String one sets 0 and the Function1 one sets 1. payload
 * holds that String or that callback.
 */
public final class DelayedLocationTask implements Runnable {

    public final int kind;

    public final double latitude;

    public final double longitude;

    public final Object payload;

    public final InHouseLocationAPI locationApi;

    public DelayedLocationTask(double d, double d2, String str, InHouseLocationAPI inHouseLocationAPI) {
        kind = 0;
        latitude = d;
        longitude = d2;
        payload = str;
        locationApi = inHouseLocationAPI;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InHouseLocationAPI.runLocationRequest(latitude, longitude, (String) payload, locationApi);
                return;
            default:
                // Reached only for kind 1, where payload is the callback stored by the second
                // constructor.
                InHouseLocationAPI.runLocationRequestWithCallback(locationApi, latitude, longitude, (Function1) payload);
                return;
        }
    }

    public DelayedLocationTask(InHouseLocationAPI inHouseLocationAPI, double d, double d2, Function1 callback) {
        kind = 1;
        locationApi = inHouseLocationAPI;
        latitude = d;
        longitude = d2;
        payload = callback;
    }

}
