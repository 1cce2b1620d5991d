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
 * SQLite. The database opens on the tracker's pool; until then events wait in b_3, and they are
 * written as soon as it is open.
 */
public final class EventStore {
    public final String[] e = {"id", "eventData", "dateCreated"};
    public final ArrayList<Event> b_3 = new ArrayList<>();
    public volatile SQLiteDatabase c_2;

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
            this.c_2 = helper.getWritableDatabase();
            d();
        });
    }

    /** Whether the database is open. */
    public final boolean e() {
        return this.c_2 != null && this.c_2.isOpen();
    }

    /** Writes the events that waited for the database. */
    public final synchronized void d() {
        if (e()) {
            for (Event event : this.b_3) {
                b(event);
            }
            this.b_3.clear();
        }
    }

    /** Inserts one event and answers its row id (-1 when it could not be written). */
    public final long b(Event event) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(event.data);
            out.flush();
            ContentValues values = new ContentValues();
            values.put("eventData", bytes.toByteArray());
            event.id = this.c_2.insert("events", null, values);
            return event.id;
        } catch (IOException e) {
            return -1;
        }
    }
}
