/*
 * Routes a view click to one of five MainActivity handlers. The handler is chosen by the action
 * code fixed at construction, so one listener class can serve several buttons just by varying that
 * code.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    // Selects which activity handler this listener dispatches to.
    public final int action;
    public final MainActivity mainActivity;

    public MainActivityClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 select rate-us, menu, folder tab and favourite tab. Any other value, for
        // example 4 or -1, goes to the video tab handler.
        switch (this.action) {
            case 0:
                this.mainActivity.onRateUsClick(view);
                return;
            case 1:
                this.mainActivity.onMenuClick(view);
                return;
            case 2:
                this.mainActivity.onFolderTabClick(view);
                return;
            case 3:
                this.mainActivity.onFavoriteTabClick(view);
                return;
            default:
                this.mainActivity.onVideoTabClick(view);
                return;
        }
    }
}
