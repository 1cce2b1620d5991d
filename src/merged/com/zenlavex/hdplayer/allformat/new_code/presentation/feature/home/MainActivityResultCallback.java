/*
 * Dispatches activity results to one of five MainActivity static handlers, chosen by the action
 * code set at construction. Each branch casts the raw result to ActivityResult before passing it
 * on. The callback may therefore only be registered where results have that type.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityResultCallback implements ActivityResultCallback {
    // Selects which activity handler this callback dispatches to.
    public final int action;
    public final MainActivity mainActivity;

    public MainActivityResultCallback(MainActivity mainActivity, int i) {
        this.action = i;
        this.mainActivity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Codes 0 to 3 map to the storage permission, manage storage, notification permission and
        // update results. Code 4, or any other value, goes to onSettingsResult.
        switch (this.action) {
            case 0:
                MainActivity.onStoragePermissionResult(this.mainActivity, (ActivityResult) obj);
                return;
            case 1:
                MainActivity.onManageStorageResult(this.mainActivity, (ActivityResult) obj);
                return;
            case 2:
                MainActivity.onNotificationPermissionResult(this.mainActivity, (ActivityResult) obj);
                return;
            case 3:
                MainActivity.onUpdateResult(this.mainActivity, (ActivityResult) obj);
                return;
            default:
                MainActivity.onSettingsResult(this.mainActivity, (ActivityResult) obj);
                return;
        }
    }
}
