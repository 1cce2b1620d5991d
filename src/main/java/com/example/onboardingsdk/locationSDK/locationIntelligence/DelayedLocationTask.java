/*
 * Runnable that forwards stored coordinates to one of two static InHouseLocationAPI methods,
 * picked by which constructor built it.
 */
package com.example.onboardingsdk.locationSDK.locationIntelligence;

import kotlin.jvm.functions.Function1;

public final class DelayedLocationTask implements Runnable {

    public final int kind;

    public final double latitude;

    public final double longitude;

    /**
     * Holds a String source id when kind is 0 and a Function1 callback when kind is 1. run casts
     * it according to kind, and only the constructors set kind, so the cast always matches.
     */
    public final Object payload;

    public final InHouseLocationAPI locationApi;

    public DelayedLocationTask(double latitude, double longitude, String sourceId, InHouseLocationAPI inHouseLocationAPI) {
        kind = 0;
        this.latitude = latitude;
        this.longitude = longitude;
        payload = sourceId;
        locationApi = inHouseLocationAPI;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InHouseLocationAPI.runLocationRequest(latitude, longitude, (String) payload, locationApi);
                return;
            default:
                InHouseLocationAPI.runLocationRequestWithCallback(locationApi, latitude, longitude, (Function1) payload);
                return;
        }
    }

    /**
     * Sets kind 1; the api comes first here but last in the kind-0 constructor, and both take
     * latitude before longitude.
     */
    public DelayedLocationTask(InHouseLocationAPI inHouseLocationAPI, double latitude, double longitude, Function1 callback) {
        kind = 1;
        locationApi = inHouseLocationAPI;
        this.latitude = latitude;
        this.longitude = longitude;
        payload = callback;
    }

}
