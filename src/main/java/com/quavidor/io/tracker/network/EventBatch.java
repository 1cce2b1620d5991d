package com.quavidor.io.tracker.network;


import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    public final List events;
    public final BatchPayload payload;

    /**
     * arrayList holds the events that form the payload. arrayList2 holds their ids, which are used
     * later to delete them.
     */
    public EventBatch(ArrayList arrayList, ArrayList arrayList2) {
        BatchPayload k1 = new BatchPayload();
        k1.events = new ArrayList();
        k1.events = arrayList;
        this.events = arrayList2;
        this.payload = k1;
    }
}
