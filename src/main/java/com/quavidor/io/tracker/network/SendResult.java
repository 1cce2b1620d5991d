/*
 * Pairs a batch's HTTP status code (-1 when no status arrived) with the ids of that batch's
 * events.
 */
package com.quavidor.io.tracker.network;

import java.util.ArrayList;
import java.util.List;

public final class SendResult {
    public final int statusCode;
    public final List eventIds;

    public SendResult(ArrayList eventIds, int statusCode) {
        this.statusCode = statusCode;
        this.eventIds = eventIds;
    }
}
