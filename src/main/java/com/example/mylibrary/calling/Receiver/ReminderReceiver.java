/*
 * Posts a notification when an alarm set by ReminderFragment.scheduleReminder fires. It reads the
 * title, contactName and id extras that scheduleReminder put on the intent.
 */
package com.example.mylibrary.calling.Receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenlavex.hdplayer.allformat.R;

/**
 * Raises a reminder's notification when its alarm goes off: the reminder's title, and the caller
 * it was set for.
 */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * The same id is used both to create the channel and to build each notification, so every
     * reminder is posted to this one channel.
     */
    private static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Channels exist only from Android 8.0. Creating a channel whose id already exists leaves
        // it in place, so this can run on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.cdo_reminder_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_reminder_notification)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("contactName"))
                .setAutoCancel(true);
        // The reminder's id is used as the notification id, so each reminder has its own
        // notification; when the id extra is missing, 0 is used.
        manager.notify(intent.getIntExtra("id", 0), builder.build());
    }
}
