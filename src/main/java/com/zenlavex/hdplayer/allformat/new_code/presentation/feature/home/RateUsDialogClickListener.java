/*
 * Forwards clicks to RateUsDialog, choosing the handler from the action code given at
 * construction. Code 0 submits, and any other value defers through onLaterClick.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

public final class RateUsDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener dispatches to.
    public final int action;
    public final RateUsDialog rateUsDialog;

    public RateUsDialogClickListener(RateUsDialog rateUsDialog, int action) {
        this.action = action;
        this.rateUsDialog = rateUsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default branch catches everything except 0. An unexpected code therefore still
        // performs the "later" action instead of doing nothing.
        switch (this.action) {
            case 0:
                this.rateUsDialog.onSubmitClick(view);
                return;
            default:
                this.rateUsDialog.onLaterClick(view);
                return;
        }
    }
}
