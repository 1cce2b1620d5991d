package com.example.onboardingsdk.activities;

import android.app.Activity;
import android.view.View;

/**
 * Finishes the pop-up activity on click. Every kind value leads to the same finish() call.
 */
public final class ActivityFinishListener implements View.OnClickListener {

    public final int kind;

    public final PopUpActivity activity;

    public ActivityFinishListener(PopUpActivity popUpActivity, int i) {
        kind = i;
        activity = popUpActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = activity;
        switch (kind) {
            case 0:
                activity2.finish();
                return;
            default:
                activity2.finish();
                return;
        }
    }
}
