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
    public final CollectorClient b;
    public final Request c;

    public SendBatchTask(int kind, CollectorClient sender, Request request) {
        this.b = sender;
        this.c = request;
    }

    @Override
    public final Integer call() {
        try (Response response = this.b.client.newCall(this.c).execute()) {
            return response.code();
        } catch (IOException e) {
            return -1;
        }
    }
}
