package com.quavidor.io.tracker.network;

import com.google.android.exoplayer2.text.dvb.k;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    public final List eventIds;
    public final k payload;

    /**
     * events holds the events that form the payload. eventIds holds their ids, which are used later
     * to delete them.
     */
    public EventBatch(ArrayList events, ArrayList eventIds) {
        k k1 = new k();
        k1.b = events;
        this.eventIds = eventIds;
        this.payload = k1;
    }
}
