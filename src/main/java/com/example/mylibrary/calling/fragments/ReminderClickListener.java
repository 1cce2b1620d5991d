package com.example.mylibrary.calling.fragments;

import android.view.View;
import android.widget.Toast;

import com.example.mylibrary.calling.Util.ReminderPermissionHelper;
import com.example.mylibrary.calling.adapter.ReminderAdapter;
import com.example.mylibrary.calling.model.CallRecord;

/**
 * Click handler for the reminder screen. Kinds 0 and 1 open the add form, 2 closes it, and any
 * other kind saves a new reminder.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final ReminderFragment fragment;
    public final int kind;

    public ReminderClickListener(ReminderFragment reminderFragment, int kind) {
        this.kind = kind;
        this.fragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        ReminderFragment reminderFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Opening the form hides the list, empty view and actions, and resets the color
                // choice to the first entry.
                reminderFragment.binding.emptyView.setVisibility(View.GONE);
                reminderFragment.binding.addLayout.setVisibility(View.VISIBLE);
                reminderFragment.binding.listView.setVisibility(View.GONE);
                reminderFragment.binding.actionsLayout.setVisibility(View.GONE);
                reminderFragment.selectedPosition = 0;
                reminderFragment.colorAdapter.notifyDataSetChanged();
                return;
            case 1:
                reminderFragment.binding.emptyView.setVisibility(View.GONE);
                reminderFragment.binding.addLayout.setVisibility(View.VISIBLE);
                reminderFragment.binding.listView.setVisibility(View.GONE);
                reminderFragment.binding.actionsLayout.setVisibility(View.GONE);
                reminderFragment.selectedPosition = 0;
                reminderFragment.colorAdapter.notifyDataSetChanged();
                return;
            case 2:
                try {
                    // Hiding the keyboard is best effort. A failure is printed and the form still
                    // closes.
                    ReminderPermissionHelper.hideKeyboard(reminderFragment.requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reminderFragment.binding.addLayout.setVisibility(View.GONE);
                reminderFragment.binding.listView.setVisibility(View.VISIBLE);
                reminderFragment.binding.actionsLayout.setVisibility(View.VISIBLE);
                reminderFragment.refreshVisibility();
                // After closing, the list shows only when reminders exist. Otherwise the empty
                // view takes its place.
                if (reminderFragment.reminders.isEmpty()) {
                    reminderFragment.binding.emptyView.setVisibility(View.VISIBLE);
                    reminderFragment.binding.listView.setVisibility(View.GONE);
                    return;
                }
                reminderFragment.binding.emptyView.setVisibility(View.GONE);
                reminderFragment.binding.listView.setVisibility(View.VISIBLE);
                return;
            default:
                // The title is kept untrimmed and is stored in phoneNumber.
                String title = reminderFragment.binding.titleInput.getText().toString();
                int length = title.length();
                boolean allWhitespace = true;

                int i = 0;
                // Empty or whitespace-only titles, checked by code point, get a toast and nothing
                // is saved.
                while (i < length) {
                    int char1 = Character.codePointAt(title, i);
                    if (!Character.isWhitespace(char1)) {
                        allWhitespace = false;
                        break;
                    }
                    i += Character.charCount(char1);
                }
                if (allWhitespace) {
                    Toast.makeText(reminderFragment.requireActivity(), "A title must be added to set a reminder.", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    ReminderPermissionHelper.hideKeyboard(reminderFragment.requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // A startTime of 0 means no date was picked, so the picker's current date is
                    // used.
                    if (reminderFragment.startTime == 0) {
                        reminderFragment.startTime = reminderFragment.binding.datePicker.getDate();
                    }
                    CallRecord reminder = new CallRecord();
                    reminder.phoneNumber = title;
                    reminder.startTimeMillis = reminderFragment.startTime;
                    // durationSeconds holds the chosen color value, taken from colors at
                    // selectedPosition.
                    reminder.durationSeconds = reminderFragment.colors[reminderFragment.selectedPosition];
                    reminder.contactName = reminderFragment.title;
                    // The long returned by insert is narrowed to int and kept in callState.
                    reminder.callState = (int) reminderFragment.recordStore.insert(reminder);
                    ReminderAdapter reminderAdapter = reminderFragment.reminderAdapter;
                    // Append, then notify the last index so only the new row is bound. With 3
                    // records the new one lands at index 3.
                    reminderAdapter.records.add(reminder);
                    reminderAdapter.notifyItemInserted(reminderAdapter.records.size() - 1);
                    reminderFragment.refreshVisibility();
                    reminderFragment.scheduleReminder(reminder);
                    reminderFragment.binding.addLayout.setVisibility(View.GONE);
                    reminderFragment.binding.listView.setVisibility(View.VISIBLE);
                    reminderFragment.binding.actionsLayout.setVisibility(View.VISIBLE);
                    reminderFragment.binding.titleInput.setText("");
                    reminderFragment.startTime = 0;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
