/*
 * Forwards clicks to PermissionWarningDialogFragment. Action 0 calls onCancelClick and every other
 * value calls onConfirmClick, so one class can serve both dialog buttons.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

public final class PermissionDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener dispatches to.
    public final int action;
    public final PermissionWarningDialogFragment dialogFragment;

    public PermissionDialogClickListener(PermissionWarningDialogFragment permissionWarningDialogFragment, int action) {
        this.action = action;
        this.dialogFragment = permissionWarningDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched exactly. A code such as 1 or 7 falls into the default branch and
        // confirms rather than being ignored.
        switch (this.action) {
            case 0:
                this.dialogFragment.onCancelClick(view);
                return;
            default:
                this.dialogFragment.onConfirmClick(view);
                return;
        }
    }
}
