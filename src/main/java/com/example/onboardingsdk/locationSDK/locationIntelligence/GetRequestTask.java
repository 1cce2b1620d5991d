/*
 * Runs one OkHttp request synchronously on the calling thread and returns the response body as
 * text, logging the URL and the outcome through InHouseUtils.
 */
package com.example.onboardingsdk.locationSDK.locationIntelligence;

import com.example.onboardingsdk.locationSDK.LocationSDK;
import com.example.onboardingsdk.locationSDK.locationIntelligence.utils.InHouseUtils;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequestTask implements Callable<String> {

    private static final String TAG = LocationSDK.Companion.getTAG();

    private OkHttpClient httpClient;
    private Request request;


    public GetRequestTask(OkHttpClient httpClient, Request request) {
        this.httpClient = httpClient;
        this.request = request;
    }


    @Override
    public String call() {
        // The empty string is also the result for a non-2xx code, a missing body or any thrown
        // exception, so callers cannot tell a failure from an empty body. For example, a 404 logs
        // its code and returns "".
        String responseString = "";
        InHouseUtils.printLog(GetRequestTask.TAG, "Request started to URL: "+ request.url().toString());
        // try-with-resources closes the response and its body after the body has been read,
        // including when reading throws.
        try (Response response = httpClient.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                responseString = response.body().string(); // Read the response body as a string
                InHouseUtils.printLog(GetRequestTask.TAG, "Request successful");
            } else {
                InHouseUtils.printLog(GetRequestTask.TAG, "Request failed with code: " + response.code());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseString;
    }

}
