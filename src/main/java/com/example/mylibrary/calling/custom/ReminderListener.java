package com.example.mylibrary.calling.custom;

/**
 * Marks what listens to the reminder list: ReminderListenerAdapter, which hands the adapter its
 * fragment.
 */
public interface ReminderListener {
}
