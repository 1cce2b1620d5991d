package com.quavidor.io.tracker.network;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The tracker's send task: posts one batch request through the collector client and answers the
 * reply's status code, or -1 when the request fails.
 */
public final class SendBatchTask implements Callable<Integer> {
    public final CollectorClient sender;
    public final Request request;

    public SendBatchTask(int kind, CollectorClient sender, Request request) {
        this.sender = sender;
        this.request = request;
    }

    @Override
    public final Integer call() {
        try (Response response = this.sender.client.newCall(this.request).execute()) {
            return response.code();
        } catch (IOException e) {
            return -1;
        }
    }
}
