/*
 * Adds a bearer token from TokenProvider to every request the client sends. A response outside 200
 * to 299 is closed, the token is refreshed, and the request goes out once more with the new token.
 * That second response is returned whatever its status, and an IOException from the refresh
 * propagates to the caller.
 */
package com.quavidor.io.tracker.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final TokenProvider tokenProvider;

    public AuthInterceptor(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request.newBuilder().header("Authorization", "Bearer " + this.tokenProvider.getToken()).build());
        if (proceed.code() < 200 || proceed.code() > 299) {
            proceed.close();
            this.tokenProvider.refreshToken();
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + this.tokenProvider.getToken()).build());
        }
        return proceed;
    }
}
