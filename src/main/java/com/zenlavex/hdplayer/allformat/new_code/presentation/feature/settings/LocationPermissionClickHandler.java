/*
 * Adapts a LocationPermissionDialog to View.OnClickListener: each instance keeps the type code it
 * was built with, and every click calls whichever of the dialog's four click methods that code
 * selects.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import android.view.View;

public final class LocationPermissionClickHandler implements View.OnClickListener {
    public final int type;
    public final LocationPermissionDialog dialog;

    public LocationPermissionClickHandler(LocationPermissionDialog locationPermissionDialog, int type) {
        this.type = type;
        this.dialog = locationPermissionDialog;
    }

    // Routes the click to the LocationPermissionDialog handler selected by type
    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 each pick one handler; any other value, such as 3 or -1, falls through
        // to onCreatePositiveClick.
        switch (this.type) {
            case 0:
                this.dialog.onViewPositiveClick(view);
                break;
            case 1:
                this.dialog.onViewNegativeClick(view);
                break;
            case 2:
                this.dialog.onCreateNegativeClick(view);
                break;
            default:
                this.dialog.onCreatePositiveClick(view);
                break;
        }
    }
}
