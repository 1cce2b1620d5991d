package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics (an outside analytics service; the served library needs a
 * configured Firebase project). The language screen only takes the instance; it sends nothing.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
