package com.quavidor.io.tracker.network;

import java.util.ArrayList;
import java.util.List;

public final class SendResult {
    public final int statusCode;
    public final List events;

    /**
     * statusCode is -1 when the request future failed, was interrupted or timed out.
     */
    public SendResult(ArrayList arrayList, int i) {
        this.statusCode = i;
        this.events = arrayList;
    }
}
