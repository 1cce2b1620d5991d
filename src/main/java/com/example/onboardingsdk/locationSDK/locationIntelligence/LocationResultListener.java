/*
 * Acts as both the success and the failure listener for a task. It routes each result, by kind, to
 * a static handler together with the stored Function1.
 */
package com.example.onboardingsdk.locationSDK.locationIntelligence;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.quabebex.client.datacollectors.LocationCollector;

import kotlin.jvm.functions.Function1;

public final class LocationResultListener implements OnSuccessListener<Object>, OnFailureListener {

    public final Function1 callback;

    public final int kind;

    public LocationResultListener(int kind, Function1 function) {
        this.kind = kind;
        callback = function;
    }

    @Override
    public void onFailure(Exception exception) {
        // Only kind 2 reaches LocationCollector.d; kinds 0, 1 and every other value go to
        // LocationCollector.c.
        switch (kind) {
            case 2:
                LocationCollector.d(callback, exception);
                return;
            default:
                LocationCollector.c(callback, exception);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 0 requires the callback to be a LocationResolver, or the cast throws. Kind 1 goes
        // to LocationCollector.b, and any other value, including 2, goes to LocationCollector.a.
        switch (kind) {
            case 0:
                InHouseLocationAPI.dispatchLocationSuccess((LocationResolver) callback, obj);
                return;
            case 1:
                LocationCollector.b(callback, obj);
                return;
            default:
                LocationCollector.a(callback, obj);
                return;
        }
    }
}
