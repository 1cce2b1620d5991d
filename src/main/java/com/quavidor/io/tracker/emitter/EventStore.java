package com.quavidor.io.tracker.emitter;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavidor.io.tracker.Event;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The tracker's event store: table events (id, eventData as the serialized map, dateCreated) in
 * SQLite. The database opens on the tracker's pool; until then events wait in pending, and they
 * are written as soon as it is open.
 */
public final class EventStore {
    public final String[] columns = {"id", "eventData", "dateCreated"};
    public final ArrayList<Event> pending = new ArrayList<>();
    public volatile SQLiteDatabase database;

    public EventStore(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "tracker_events.sqlite", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, eventData BLOB, dateCreated TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        EmitterExecutor.execute("d", () -> {
            this.database = helper.getWritableDatabase();
            insertPending();
        });
    }

    /** Whether the database is open. */
    public final boolean isOpen() {
        return this.database != null && this.database.isOpen();
    }

    /** Writes the events that waited for the database. */
    public final synchronized void insertPending() {
        if (isOpen()) {
            for (Event event : this.pending) {
                insert(event);
            }
            this.pending.clear();
        }
    }

    /** Inserts one event and answers its row id (-1 when it could not be written). */
    public final long insert(Event event) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(event.data);
            out.flush();
            ContentValues values = new ContentValues();
            values.put("eventData", bytes.toByteArray());
            event.id = this.database.insert("events", null, values);
            return event.id;
        } catch (IOException e) {
            return -1;
        }
    }
}
