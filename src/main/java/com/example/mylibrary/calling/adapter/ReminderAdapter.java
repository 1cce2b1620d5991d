/*
 * Binds CallRecord reminders to list_item_reminder rows through ReminderViewHolder. Each holder
 * receives this adapter, so its delete control can reach both records and listener.
 */
package com.example.mylibrary.calling.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.calling.fragments.ReminderListenerAdapter;
import com.example.mylibrary.calling.model.CallRecord;
import com.zenlavex.hdplayer.allformat.R;

import java.util.List;

/**
 * Lists the reminders. records is the fragment's own list, so adding or removing here is what the
 * fragment sees.
 */
public final class ReminderAdapter extends RecyclerView.Adapter<ReminderViewHolder> {
    /**
     * Because this list is shared, a removeAt in ReminderViewHolder also shortens the list that
     * ReminderFragment.refreshVisibility checks.
     */
    public final List<CallRecord> records;
    public final ReminderListenerAdapter listener;

    public ReminderAdapter(List<CallRecord> records, ReminderListenerAdapter listener) {
        this.records = records;
        this.listener = listener;
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so RecyclerView attaches it itself while
        // the parent's layout params still apply.
        return new ReminderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reminder, parent, false), this);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
