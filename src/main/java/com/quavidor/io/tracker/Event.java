package com.quavidor.io.tracker;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One tracked event: string fields keyed by name, and the store's row id once it has been read back.
 */
public final class Event {
    public ConcurrentHashMap<String, String> data = new ConcurrentHashMap<>();
    public long id;

    /**
     * A null key or value is skipped, as the map can hold neither.
     */
    public final void add(String key, String value) {
        if (key != null && value != null) {
            this.data.put(key, value);
        }
    }
}
