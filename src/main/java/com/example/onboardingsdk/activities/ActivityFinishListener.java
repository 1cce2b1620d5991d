/*
 * Click listener that finishes its PopUpActivity on any click; both branches of the switch call
 * finish, so the kind chosen at construction makes no difference.
 */
package com.example.onboardingsdk.activities;

import android.view.View;

public final class ActivityFinishListener implements View.OnClickListener {

    public final int kind;

    public final PopUpActivity activity;

    public ActivityFinishListener(PopUpActivity popUpActivity, int kind) {
        this.kind = kind;
        activity = popUpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
