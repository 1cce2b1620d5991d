/*
 * Inflates location_permission_dialog detached, and a private constructor finds four children of
 * the LinearLayout root by id, so inflate is the only way to get a binding. getRoot returns that
 * root for use as content.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for location_permission_dialog: title, description and the two buttons.
 */
public final class LocationPermissionDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvDescription;
    /**
     * A third text view besides the title and description, resolved from R.id.tvProcess.
     */
    public final TextView tvProcess;
    public final MaterialButton btnKeep;

    private LocationPermissionDialogBinding(LinearLayout root) {
        this.root = root;
        // Lookups search only the inflated tree. An id not in this layout leaves its field null.
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvProcess = root.findViewById(R.id.tvProcess);
        this.btnKeep = root.findViewById(R.id.btnKeep);
    }

    public static LocationPermissionDialogBinding inflate(LayoutInflater inflater) {
        return new LocationPermissionDialogBinding((LinearLayout) inflater.inflate(R.layout.location_permission_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
