package com.example.mylibrary.calling.fragments;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.example.mylibrary.databinding.ListItemReminderColorBinding;

/**
 * Holder for one color swatch in the reminder color picker. A click on its frame makes this the
 * selected color.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ListItemReminderColorBinding binding;
    public final ColorAdapter adapter;

    public ColorViewHolder(ColorAdapter colorAdapter, ListItemReminderColorBinding binding) {
        super((RelativeLayout) binding.rootView);
        this.adapter = colorAdapter;
        this.binding = binding;
        ((FrameLayout) binding.frameMain).setOnClickListener(v -> {
            int position = getAdapterPosition();
            // getAdapterPosition returns -1 while the holder is unbound or removed, so such
            // clicks are ignored.
            if (position > -1) {
                adapter.fragment.selectedPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
