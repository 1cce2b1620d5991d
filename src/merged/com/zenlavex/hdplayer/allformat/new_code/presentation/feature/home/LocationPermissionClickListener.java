/*
 * Sends a click to one of LocationPermissionInfoDialog's static handlers, passing the dialog
 * captured at construction. Action 0 calls onPositiveClicked, and any other value calls
 * onNegativeClicked.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

public final class LocationPermissionClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener dispatches to.
    public final int action;
    public final LocationPermissionInfoDialog dialog;

    public LocationPermissionClickListener(LocationPermissionInfoDialog locationPermissionInfoDialog, int i) {
        this.action = i;
        this.dialog = locationPermissionInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 leads to the positive path. All other codes, including negative ones, fall
        // through to the negative handler.
        switch (this.action) {
            case 0:
                LocationPermissionInfoDialog.onPositiveClicked(this.dialog, view);
                return;
            default:
                LocationPermissionInfoDialog.onNegativeClicked(this.dialog, view);
                return;
        }
    }
}
