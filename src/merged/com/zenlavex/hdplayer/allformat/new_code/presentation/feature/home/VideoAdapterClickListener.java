/*
 * Forwards a click to VideoAdapter's static handlers together with the adapter and the stored
 * viewHolder. Action 0 chooses onListItemClick, and any other code chooses onGridItemClick.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

import androidx.recyclerview.widget.s0;

public final class VideoAdapterClickListener implements View.OnClickListener {
    // Selects which adapter handler this listener dispatches to.
    public final int action;
    public final VideoAdapter videoAdapter;
    public final s0 viewHolder;

    public VideoAdapterClickListener(VideoAdapter videoAdapter, s0 viewHolder, int i) {
        this.action = i;
        this.videoAdapter = videoAdapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handlers are static and take the adapter as an argument. This listener therefore
        // keeps both references for as long as the view holds the listener.
        switch (this.action) {
            case 0:
                VideoAdapter.onListItemClick(this.videoAdapter, this.viewHolder, view);
                return;
            default:
                VideoAdapter.onGridItemClick(this.videoAdapter, this.viewHolder, view);
                return;
        }
    }
}
