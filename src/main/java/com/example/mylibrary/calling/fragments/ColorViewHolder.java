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

    public ColorViewHolder(ColorAdapter colorAdapter, ListItemReminderColorBinding i) {
        super((RelativeLayout) i.rootView);
        this.adapter = colorAdapter;
        this.binding = i;
        ((FrameLayout) i.frameMain).setOnClickListener(v -> {
            int adapterPosition1 = getAdapterPosition();
            // getAdapterPosition returns -1 while the holder is unbound or removed, so such
            // clicks are ignored.
            if (adapterPosition1 > -1) {
                adapter.fragment.selectedPosition = adapterPosition1;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
