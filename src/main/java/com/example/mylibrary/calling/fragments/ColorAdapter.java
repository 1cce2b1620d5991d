package com.example.mylibrary.calling.fragments;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.example.mylibrary.databinding.ListItemReminderColorBinding;

import com.zenlavex.hdplayer.allformat.R;

/**
 * Lists the fragment's colors and marks the one at selectedPosition. A change of selection redraws
 * every row.
 */
public final class ColorAdapter extends RecyclerView.Adapter {
    public final ReminderFragment fragment;

    public ColorAdapter(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // A null colors array gives an empty list instead of failing.
        if (this.fragment.colors != null) {
            return this.fragment.colors.length;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        ((ImageView) colorViewHolder.binding.colorImage).setImageTintList(ColorStateList.valueOf(this.fragment.colors[i]));
        // Only the row at selectedPosition shows the selected frame. Rows are recycled, so the
        // else branch must hide it again.
        if (i == this.fragment.selectedPosition) {
            ((FrameLayout) colorViewHolder.binding.selectedBackFrame).setVisibility(View.VISIBLE);
        } else {
            ((FrameLayout) colorViewHolder.binding.selectedBackFrame).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_reminder_color, viewGroup, false);
        int missingId = R.id.frame_color_item;
        // Views are checked in order and missingId tracks the id being checked, so the exception below
        // names the first one missing.
        ImageView colorImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.frame_color_item);
        if (colorImage != null) {
            missingId = R.id.frameMain;
            FrameLayout frameMain = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameMain);
            if (frameMain != null) {
                missingId = R.id.frameMain1;
                ImageView frameMain1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.frameMain1);
                if (frameMain1 != null) {
                    missingId = R.id.frame_selected_back;
                    FrameLayout selectedBackFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame_selected_back);
                    if (selectedBackFrame != null) {
                        // frameMain1 must be present but is not passed to the binding.
                        return new ColorViewHolder(this, new ListItemReminderColorBinding((RelativeLayout) inflate, colorImage, frameMain, selectedBackFrame, 7, false));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
