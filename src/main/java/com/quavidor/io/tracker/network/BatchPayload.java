package com.quavidor.io.tracker.network;

import com.quavidor.io.tracker.Event;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The tracker's batch payload: events holds the batch's events, and toString() gives them as a JSON
 * array of objects, one per event.
 */
public final class BatchPayload {
    public List events;

    @Override
    public final String toString() {
        JSONArray array = new JSONArray();
        for (Object event : events) {
            array.put(new JSONObject(((Event) event).data));
        }
        return array.toString();
    }
}
