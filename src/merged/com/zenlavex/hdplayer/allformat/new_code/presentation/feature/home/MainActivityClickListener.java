package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    // Selects which activity handler this listener dispatches to.
    public final int action;
    public final MainActivity mainActivity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 3 map to rate-us, menu, folder tab and favorite tab. Any other value,
        // including an unintended one, runs the video tab handler.
        switch (this.action) {
            case 0:
                MainActivity.onRateUsClick(this.mainActivity, view);
                return;
            case 1:
                MainActivity.onMenuClick(this.mainActivity, view);
                return;
            case 2:
                MainActivity.onFolderTabClick(this.mainActivity, view);
                return;
            case 3:
                MainActivity.onFavoriteTabClick(this.mainActivity, view);
                return;
            default:
                MainActivity.onVideoTabClick(this.mainActivity, view);
                return;
        }
    }
}
