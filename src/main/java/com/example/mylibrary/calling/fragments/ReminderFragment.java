/*
 * Builds the reminder tab from the activity's intent and the reminder database. The list returned
 * by getAll backs ReminderAdapter, and ReminderClickListener instances are attached to the empty
 * view and the new, cancel and save controls. The same list object is shared with the adapter, so
 * rows deleted through ReminderViewHolder shrink it, and refreshVisibility must run after each
 * change to switch between the list and the empty view. scheduleReminder uses the record's
 * callState, which getAll fills from _id, as both the alarm request code and the notification id.
 */
package com.example.mylibrary.calling.fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mylibrary.calling.Receiver.ReminderReceiver;
import com.example.mylibrary.calling.Util.ReminderPermissionHelper;
import com.example.mylibrary.calling.adapter.ReminderAdapter;
import com.example.mylibrary.calling.database.ReminderDatabase;
import com.example.mylibrary.calling.model.CallRecord;
import com.example.mylibrary.databinding.FragmentReminderBinding;

import java.util.List;

/**
 * The reminder tab: lists the stored reminders and holds the form that adds one (title, date-time
 * and colour). A saved reminder is stored, listed and scheduled with the alarm manager.
 */
public class ReminderFragment extends Fragment {
    public FragmentReminderBinding binding;
    /**
     * ReminderViewHolder tints each row with the record's durationSeconds, the field the database
     * keeps a reminder's colour in.
     */
    public int[] colors = {Color.parseColor("#E53935"), Color.parseColor("#1E88E5"), Color.parseColor("#43A047"),
            Color.parseColor("#FB8C00"), Color.parseColor("#8E24AA")};
    public int selectedPosition;
    public ColorAdapter colorAdapter;
    public ReminderAdapter reminderAdapter;
    public List<CallRecord> reminders;
    public long startTime;
    /** Who the reminder is about: the caller's name, else the number. */
    public String title;
    public ReminderDatabase recordStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        Intent intent = requireActivity().getIntent();
        // When contactName is null, the title falls back to phoneNumber, which may also be null.
        title = intent.getStringExtra("contactName") != null ? intent.getStringExtra("contactName") : intent.getStringExtra("phoneNumber");
        // Constructing the helper does not open the file. The first getAll call opens it and, on
        // first use, runs onCreate to make the Reminder table.
        recordStore = new ReminderDatabase(requireContext());
        reminders = recordStore.getAll();
        // The adapter receives this list itself rather than a copy, so removals made by a row
        // holder show up in refreshVisibility.
        reminderAdapter = new ReminderAdapter(reminders, new ReminderListenerAdapter(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(reminderAdapter);
        colorAdapter = new ColorAdapter(this);
        binding.colorList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.colorList.setAdapter(colorAdapter);
        // All four controls share one listener class; each gets its own instance, differing only
        // in the int passed along with the fragment.
        binding.emptyView.setOnClickListener(new ReminderClickListener(this, 0));
        binding.newReminder.setOnClickListener(new ReminderClickListener(this, 1));
        binding.cancelReminder.setOnClickListener(new ReminderClickListener(this, 2));
        binding.saveReminder.setOnClickListener(new ReminderClickListener(this, 3));
        // This runs after the adapter is set, so the first frame shows either the loaded list or
        // the empty view.
        refreshVisibility();
        return binding.getRoot();
    }

    /** Shows the list when there are reminders, else the empty view. */
    public void refreshVisibility() {
        // Reads the shared list, so it reflects deletions made by ReminderViewHolder.
        boolean empty = reminders.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets an alarm for the reminder's time. Its id is the request code, so deleting the reminder
     * can cancel the same PendingIntent.
     */
    public void scheduleReminder(CallRecord reminder) {
        Context context = requireActivity();
        // The permission request does not wait for the user's answer; the alarm is set either way.
        ReminderPermissionHelper.requestNotificationPermission(requireActivity());
        // Extras are not compared when PendingIntents are matched, so the delete path can cancel
        // this alarm using a bare intent to the same receiver.
        Intent intent = new Intent(context, ReminderReceiver.class)
                .putExtra("title", reminder.phoneNumber)
                .putExtra("contactName", reminder.contactName)
                .putExtra("id", reminder.callState);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this request code before
        // creating the new one, so the alarm carries the fresh extras.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, reminder.callState, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP fires at the wall-clock time startTimeMillis and can wake the device. A time
        // already past fires at once, and from Android 4.4 set may deliver the alarm late.
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, reminder.startTimeMillis, broadcast);
    }
}
