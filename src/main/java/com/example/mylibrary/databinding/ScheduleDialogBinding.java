/*
 * Holds the views of a dialog layout with a date-time picker, two lists, a search field and
 * several buttons, and exposes each as a public final field. The constructor only stores
 * references, and getRoot hands back the top-level ConstraintLayout.
 */
package com.example.mylibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.mylibrary.calling.custom.DateTimePicker;

public final class ScheduleDialogBinding implements ViewBinding {
    public final AppCompatButton confirmButton;
    public final Button cancelButton;
    public final ImageView closeIcon;
    public final Group optionsGroup;
    public final RecyclerView timeList;
    public final RecyclerView dateList;
    public final EditText searchInput;
    public final ConstraintLayout rootView;
    public final Button resetButton;
    public final LinearLayout buttonContainer;
    public final DateTimePicker dateTimePicker;

    /**
     * Parameters are not in field order: rootView comes first and resetButton sits after
     * searchInput. cancelButton and resetButton are both Button, and timeList and dateList are
     * both RecyclerView, so swapping either pair compiles but wires the wrong views.
     */
    public ScheduleDialogBinding(ConstraintLayout rootView, AppCompatButton confirmButton, Button cancelButton, ImageView closeIcon, Group optionsGroup, RecyclerView timeList, RecyclerView dateList, EditText searchInput, Button resetButton, LinearLayout buttonContainer, DateTimePicker dateTimePicker) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.optionsGroup = optionsGroup;
        this.timeList = timeList;
        this.dateList = dateList;
        this.searchInput = searchInput;
        this.resetButton = resetButton;
        this.buttonContainer = buttonContainer;
        this.dateTimePicker = dateTimePicker;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
