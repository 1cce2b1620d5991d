/*
 * ActivityResultCallback for FeedbackActivity; the type code fixed at construction decides both
 * how the raw result is cast and which static FeedbackActivity method receives it.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class FeedbackResultHandler implements ActivityResultCallback {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackResultHandler(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    // Routes the activity result to the FeedbackActivity handler selected by type
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.type;
        FeedbackActivity feedbackActivity = this.activity;
        // Type 0 expects a List of picked images, while type 1 and every other value expect an
        // ActivityResult; an instance attached to a launcher whose result type differs fails with
        // ClassCastException when the result arrives.
        switch (i) {
            case 0:
                FeedbackActivity.onPickedImagesReceived(feedbackActivity, (List) obj);
                break;
            case 1:
                FeedbackActivity.showFeedbackCompleteSheet(feedbackActivity, (ActivityResult) obj);
                break;
            default:
                FeedbackActivity.handlePickPermissionResult(feedbackActivity, (ActivityResult) obj);
                break;
        }
    }
}
