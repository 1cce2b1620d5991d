/*
 * Inflates fragment_permission_warning_dialog detached and routes through bind, which casts the
 * root and finds the okay button and cancel text by id. bind can also wrap a view inflated
 * elsewhere, and the public constructor lets a caller supply the three views directly.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for a button with one text view. getRoot always returns the root layout.
 */
public final class FragmentPermissionWarningDialogBinding implements ViewBinding {
    public final MaterialButton btnOkay;
    public final ConstraintLayout root;
    public final MaterialTextView tvCancel;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public FragmentPermissionWarningDialogBinding(ConstraintLayout root, MaterialButton btnOkay, MaterialTextView tvCancel) {
        this.root = root;
        this.btnOkay = btnOkay;
        this.tvCancel = tvCancel;
    }

    public static FragmentPermissionWarningDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_permission_warning_dialog, null, false));
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException. Missing ids give
     * null fields, not an error.
     */
    public static FragmentPermissionWarningDialogBinding bind(View view) {
        return new FragmentPermissionWarningDialogBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.btn_okay),
                view.findViewById(R.id.tv_cancel));
    }
}
