/*
 * Holds the OkHttp client and collector address used to post event batches. The client carries an
 * AuthInterceptor for the given TokenProvider. urlBuilder starts from collectorUrl as it stood
 * when the client was built, so a later change to that static field affects only clients made
 * afterwards.
 */
package com.quavidor.io.tracker.network;

import android.net.Uri;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class CollectorClient {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    public final String logTag = CollectorClient.class.getSimpleName();
    public final OkHttpClient client;
    public final Uri.Builder urlBuilder;
    /** The collector's address; the system property tracker.collector.url points it elsewhere. */
    public static String collectorUrl = System.getProperty("tracker.collector.url", "https://dc.tracker.example/m");

    public CollectorClient(TokenProvider tokenProvider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AuthInterceptor(tokenProvider));
        this.client = builder.build();
        this.urlBuilder = Uri.parse(collectorUrl).buildUpon();
    }
}
