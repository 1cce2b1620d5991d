/*
 * Click listener tied to a stored j instance. It passes that instance and the clicked view to
 * FeedbackActivity: to onCompleteSubmitClicked when kind is 1, and to onCompleteCloseClicked for
 * every other kind.
 */
package com.example.onboardingsdk.fragments;

import android.view.View;

import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackActivity;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.j sheet;

    public final int kind;

    public BottomSheetClickListener(com.google.android.material.bottomsheet.j sheetDialog, int i) {
        kind = i;
        sheet = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.j sheetDialog = sheet;
        switch (kind) {
            case 1:
                FeedbackActivity.onCompleteSubmitClicked(sheetDialog, view);
                return;
            default:
                FeedbackActivity.onCompleteCloseClicked(sheetDialog, view);
                return;
        }
    }
}
