package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.mylibrary.calling.custom.DateTimePicker;
import com.zenlavex.hdplayer.allformat.R;

/**
 * Binding of fragment_reminder: the reminder list with its empty view and actions, and the add
 * form (title, date-time, colour, cancel and save).
 */
public final class FragmentReminderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View emptyView;
    public final View addLayout;
    public final RecyclerView listView;
    public final View actionsLayout;
    public final EditText titleInput;
    public final DateTimePicker datePicker;
    public final RecyclerView colorList;
    public final Button newReminder;
    public final Button cancelReminder;
    public final Button saveReminder;

    private FragmentReminderBinding(FrameLayout root) {
        rootView = root;
        emptyView = root.findViewById(R.id.emptyView);
        addLayout = root.findViewById(R.id.addLayout);
        listView = root.findViewById(R.id.listView);
        actionsLayout = root.findViewById(R.id.actionsLayout);
        titleInput = root.findViewById(R.id.titleInput);
        datePicker = root.findViewById(R.id.datePicker);
        colorList = root.findViewById(R.id.colorList);
        newReminder = root.findViewById(R.id.newReminder);
        cancelReminder = root.findViewById(R.id.cancelReminder);
        saveReminder = root.findViewById(R.id.saveReminder);
    }

    public static FragmentReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentReminderBinding((FrameLayout) inflater.inflate(R.layout.fragment_reminder, parent, attachToParent));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
