/*
 * Handles long presses on VideoAdapter items by choosing the list or grid long-click handler by
 * action code. Code 0 selects the list handler and anything else selects the grid handler.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

import androidx.recyclerview.widget.s0;

public final class VideoAdapterLongClickListener implements View.OnLongClickListener {
    // Selects which adapter handler this listener dispatches to.
    public final int action;
    public final VideoAdapter videoAdapter;
    public final s0 viewHolder;

    public VideoAdapterLongClickListener(VideoAdapter videoAdapter, s0 viewHolder, int i) {
        this.action = i;
        this.videoAdapter = videoAdapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The handler's boolean is returned unchanged. For View.OnLongClickListener, true marks
        // the long press as consumed, so no ordinary click follows it.
        switch (this.action) {
            case 0:
                return VideoAdapter.onListItemLongClick(this.videoAdapter, this.viewHolder, view);
            default:
                return VideoAdapter.onGridItemLongClick(this.videoAdapter, this.viewHolder, view);
        }
    }
}
