/*
 * Routes an activity result to BaseActivity or PermissionActivity, chosen by the selector given at
 * construction.
 */
package com.zenlavex.hdplayer.allformat.base;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a;
import androidx.appcompat.app.AppCompatActivity;

import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int selector;
    public final AppCompatActivity activity;

    public ActivityResultDispatcher(AppCompatActivity appCompatActivity, int i) {
        this.selector = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Selector 0 casts the stored activity to BaseActivity, and any other value casts it to
        // PermissionActivity. A mismatched activity type throws ClassCastException only when a
        // result arrives, not at construction. The result itself must be of type a.
        switch (this.selector) {
            case 0:
                BaseActivity.observeActivityResult$lambda$2((BaseActivity) this.activity, (a) result);
                return;
            default:
                PermissionActivity.systemSettingsLauncher$lambda$1((PermissionActivity) this.activity, (a) result);
                return;
        }
    }
}
