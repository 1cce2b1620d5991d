/*
 * Forwards a click to RenameFileDialog based on a fixed action code. Code 0 triggers
 * onRenameClick, and any other code triggers onCloseClick.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

public final class RenameFileDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener dispatches to.
    public final int action;
    public final RenameFileDialog renameFileDialog;

    public RenameFileDialogClickListener(RenameFileDialog renameFileDialog, int action) {
        this.action = action;
        this.renameFileDialog = renameFileDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An unknown code closes the dialog instead of renaming. Adding another button therefore
        // needs its own case above the default.
        switch (this.action) {
            case 0:
                this.renameFileDialog.onRenameClick(view);
                return;
            default:
                this.renameFileDialog.onCloseClick(view);
                return;
        }
    }
}
