/*
 * One View.OnClickListener class serves three FeedbackActivity buttons; the type given at
 * construction decides which static FeedbackActivity method receives the activity and the clicked
 * view on each click.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import android.view.View;

public final class FeedbackClickHandler implements View.OnClickListener {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackClickHandler(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    // Routes the click to the FeedbackActivity handler selected by type
    @Override
    public final void onClick(View view) {
        int i = this.type;
        FeedbackActivity feedbackActivity = this.activity;
        // 0 picks an image and 1 goes back; every other value, 2 or anything else, submits.
        switch (i) {
            case 0:
                FeedbackActivity.onPickImageClicked(feedbackActivity, view);
                break;
            case 1:
                FeedbackActivity.onBackPressedClicked(feedbackActivity, view);
                break;
            default:
                FeedbackActivity.onSubmitClicked(feedbackActivity, view);
                break;
        }
    }
}
