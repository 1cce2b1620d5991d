package com.quavidor.io.tracker.network;


import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    public final List eventIds;
    public final BatchPayload payload;

    /**
     * events holds the events that form the payload. eventIds holds their ids, which are used later
     * to delete them.
     */
    public EventBatch(ArrayList events, ArrayList eventIds) {
        BatchPayload payload = new BatchPayload();
        payload.events = events;
        this.eventIds = eventIds;
        this.payload = payload;
    }
}
