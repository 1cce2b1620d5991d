/*
 * Holds two tappable TextViews backed by one Calendar. The date dialog changes the year, month and
 * day, the time dialog changes the hour and minute, and both then rewrite the texts through
 * showDate. Each dialog opens at the calendar's current values, so a second tap starts from the
 * last choice.
 */
package com.example.mylibrary.calling.custom;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlavex.hdplayer.allformat.R;

import java.util.Calendar;

/**
 * A date and a time, each shown as text that opens the system's picker dialog when tapped.
 * Starts at the current minute.
 */
public class DateTimePicker extends LinearLayout {
    private final Calendar calendar = Calendar.getInstance();
    private final TextView dateText;
    private final TextView timeText;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Seconds and milliseconds are zeroed so that getDate returns a whole minute; for example,
        // 10:42:37.512 becomes 10:42:00.000.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        dateText = new TextView(context);
        timeText = new TextView(context);
        // This converts 12dp to pixels; at density 2.0 the padding is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        dateText.setPadding(padding, padding, padding, padding);
        timeText.setPadding(padding, padding, padding, padding);
        dateText.setTextColor(context.getColor(R.color.aftercall_text));
        timeText.setTextColor(context.getColor(R.color.aftercall_text));
        addView(dateText);
        addView(timeText);
        dateText.setOnClickListener(v -> new DatePickerDialog(context, (picker, year, month, day) -> {
            // set(year, month, day) leaves the hour and minute untouched, so picking a date keeps
            // the time already chosen. The month is zero-based, as the dialog reports it.
            calendar.set(year, month, day);
            showDate();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
        timeText.setOnClickListener(v -> new TimePickerDialog(context, (picker, hour, minute) -> {
            // Seconds stay at zero from the constructor, so a picked time is always on the minute.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            showDate();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show());
        // Fills both texts before the first tap.
        showDate();
    }

    private void showDate() {
        dateText.setText(DateFormat.getDateFormat(getContext()).format(calendar.getTime()));
        timeText.setText(DateFormat.getTimeFormat(getContext()).format(calendar.getTime()));
    }

    /** The chosen date and time, in milliseconds since the epoch. */
    public long getDate() {
        return calendar.getTimeInMillis();
    }
}
