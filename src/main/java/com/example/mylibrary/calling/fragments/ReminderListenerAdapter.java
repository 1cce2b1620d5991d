package com.example.mylibrary.calling.fragments;

import com.example.mylibrary.calling.custom.ReminderListener;

/**
 * Holds the fragment for ReminderListener callbacks and adds no methods of its own.
 */
public final class ReminderListenerAdapter implements ReminderListener {
    public final ReminderFragment fragment;

    public ReminderListenerAdapter(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }
}
