package com.zenlavex.hdplayer.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View references for the filter layout with chips and a list. getRoot always returns the root
 * layout.
 */
public final class ChipFilterBinding implements ViewBinding {
    public final ShapeableImageView avatar;
    public final MaterialButton button;
    public final ChipGroup chips;
    public final AppCompatImageView icon;
    public final TextInputEditText input;
    public final RecyclerView list;
    public final ConstraintLayout root;

    /**
     * All parameter types after the root differ, so an argument in the wrong position will not
     * compile.
     */
    public ChipFilterBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, ChipGroup chipGroup, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.input = textInputEditText;
        this.icon = appCompatImageView;
        this.avatar = shapeableImageView;
        this.chips = chipGroup;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
