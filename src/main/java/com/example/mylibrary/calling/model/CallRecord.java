/*
 * Mutable holder with public fields for one call's contact, number, start time, duration and
 * state.
 */
package com.example.mylibrary.calling.model;

public final class CallRecord {
    public String contactName;
    public int durationSeconds;
    public String phoneNumber;
    public long startTimeMillis;
    public int callState;
}
