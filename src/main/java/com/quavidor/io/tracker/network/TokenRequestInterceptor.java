/*
 * Turns whatever request its client sends into a POST to authorizationUrl, with a JSON body that
 * carries the provider's partner_id and api_token. TokenProvider installs it on the client it
 * builds for each refresh, so the plain request built there goes out as this POST.
 */
package com.quavidor.io.tracker.network;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class TokenRequestInterceptor implements Interceptor {
    public final TokenProvider tokenProvider;

    public TokenRequestInterceptor(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HashMap credentials = new HashMap<>();
        credentials.put("partner_id", tokenProvider.partnerId);
        credentials.put("api_token", tokenProvider.apiToken);
        RequestBody body = RequestBody.create(new JSONObject(credentials).toString(), CollectorClient.JSON_MEDIA_TYPE);
        return chain.proceed(request.newBuilder().url(TokenProvider.authorizationUrl).post(body).build());
    }
}
