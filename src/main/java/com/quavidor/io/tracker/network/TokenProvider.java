/*
 * Caches the bearer token that AuthInterceptor uses and fetches it from the authorization server.
 * getToken fetches only while no token is cached. refreshToken builds a fresh client whose
 * TokenRequestInterceptor turns the request into a POST of the partner credentials. Both methods
 * synchronize on the provider, so a caller that arrives during a fetch waits and then reuses the
 * fetched token.
 */
package com.quavidor.io.tracker.network;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.quavidor.io.tracker.Logger;

public final class TokenProvider {
    public String token;
    public final String logTag = TokenProvider.class.getSimpleName();
    public final String partnerId;
    public final String apiToken;
    public OkHttpClient.Builder clientBuilder;
    /** The authorization server's address; the system property tracker.authorization.url points it elsewhere. */
    public static String authorizationUrl = System.getProperty("tracker.authorization.url", "https://as.tracker.example/authorization");

    public TokenProvider(String partnerId, String apiToken) {
        this.partnerId = partnerId;
        this.apiToken = apiToken;
    }

    public final synchronized void refreshToken() throws IOException {
        this.clientBuilder = new OkHttpClient.Builder();
        TokenRequestInterceptor tokenRequestInterceptor = new TokenRequestInterceptor(this);
        this.clientBuilder.addInterceptor(tokenRequestInterceptor);
        OkHttpClient client = this.clientBuilder.build();
        Response response = client.newCall(new Request.Builder().url(authorizationUrl).build()).execute();
        try {
            // Any other status leaves the previous token, possibly null, in place without an
            // exception.
            if (response.code() >= 200 && response.code() < 300) {
                // The token is returned as a quoted JSON string.
                this.token = response.body().string().replaceAll("^\"|\"$", "");
            }
            response.close();
        } catch (Throwable th) {
            response.close();
            throw th;
        }
    }

    public final synchronized String getToken() {
        if (this.token == null) {
            try {
                refreshToken();
            } catch (Exception e) {
                Logger.error(this.logTag, e.toString());
            }
        }
        return this.token;
    }
}
