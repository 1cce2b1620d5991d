/*
 * Forwards item clicks to FolderAdapter's static handlers, along with the adapter and the
 * viewHolder captured at construction. Action 0 selects the list-item handler, and any other value
 * selects the grid-item handler.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

import androidx.recyclerview.widget.s0;

public final class FolderAdapterClickListener implements View.OnClickListener {
    // Selects which adapter handler this listener dispatches to.
    public final int action;
    public final FolderAdapter folderAdapter;
    public final s0 viewHolder;

    public FolderAdapterClickListener(FolderAdapter folderAdapter, s0 viewHolder, int i) {
        this.action = i;
        this.folderAdapter = folderAdapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 1, or any unexpected code, goes to onGridItemClick.
        switch (this.action) {
            case 0:
                FolderAdapter.onListItemClick(this.folderAdapter, this.viewHolder, view);
                return;
            default:
                FolderAdapter.onGridItemClick(this.folderAdapter, this.viewHolder, view);
                return;
        }
    }
}
