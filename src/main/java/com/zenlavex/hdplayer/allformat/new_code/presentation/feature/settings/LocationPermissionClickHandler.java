package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import android.view.View;

/**
 * One listener class covers the dialog's four buttons, with the type fixed per instance when the
 * listener is attached.
 */
public final class LocationPermissionClickHandler implements View.OnClickListener {
    public final int type;
    public final LocationPermissionDialog dialog;

    public LocationPermissionClickHandler(LocationPermissionDialog locationPermissionDialog, int i) {
        this.type = i;
        this.dialog = locationPermissionDialog;
    }

    // Routes the click to the LocationPermissionDialog handler selected by type
    @Override
    public final void onClick(View view) {
        int i = this.type;
        LocationPermissionDialog locationPermissionDialog = this.dialog;
        // Types 0 and 1 reach the view-stage handlers and 2 the create-stage negative one. Every
        // other value, negatives included, runs onCreatePositiveClick.
        switch (i) {
            case 0:
                locationPermissionDialog.onViewPositiveClick(view);
                break;
            case 1:
                locationPermissionDialog.onViewNegativeClick(view);
                break;
            case 2:
                locationPermissionDialog.onCreateNegativeClick(view);
                break;
            default:
                locationPermissionDialog.onCreatePositiveClick(view);
                break;
        }
    }
}
