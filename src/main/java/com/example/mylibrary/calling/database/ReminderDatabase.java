package com.example.mylibrary.calling.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.mylibrary.calling.model.CallRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminders' store: one Reminder table, _id plus the CallRecord fields a reminder is kept in
 * (phoneNumber the title, startTimeMillis the time, durationSeconds the colour, contactName the
 * caller). A reminder's callState is its _id.
 */
public final class ReminderDatabase extends SQLiteOpenHelper {
    public ReminderDatabase(Context context) {
        super(context, "reminders.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Reminder (_id INTEGER PRIMARY KEY AUTOINCREMENT, phoneNumber TEXT, "
                + "startTimeMillis INTEGER, durationSeconds INTEGER, contactName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the reminder and returns its row id. */
    public long insert(CallRecord record) {
        ContentValues values = new ContentValues();
        values.put("phoneNumber", record.phoneNumber);
        values.put("startTimeMillis", record.startTimeMillis);
        values.put("durationSeconds", record.durationSeconds);
        values.put("contactName", record.contactName);
        return getWritableDatabase().insert("Reminder", null, values);
    }

    /** Every stored reminder, oldest first. */
    public List<CallRecord> getAll() {
        List<CallRecord> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("Reminder", null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                CallRecord record = new CallRecord();
                record.callState = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                record.phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("phoneNumber"));
                record.startTimeMillis = cursor.getLong(cursor.getColumnIndexOrThrow("startTimeMillis"));
                record.durationSeconds = cursor.getInt(cursor.getColumnIndexOrThrow("durationSeconds"));
                record.contactName = cursor.getString(cursor.getColumnIndexOrThrow("contactName"));
                records.add(record);
            }
        }
        return records;
    }
}
