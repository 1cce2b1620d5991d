/*
 * Kotlin Function1 adapter whose type code picks one of two static FeedbackActivity callbacks; it
 * returns that callback's result to the Kotlin caller.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import kotlin.jvm.functions.Function1;

public final class FeedbackFunctionHandler implements Function1 {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackFunctionHandler(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    // Routes the callback argument to the FeedbackActivity handler selected by type
    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0:
                // Type 0 expects a String; any other type expects a Boolean, which is unboxed, so
                // null throws NullPointerException and other types throw ClassCastException.
                return FeedbackActivity.onImagePathToggled(feedbackActivity, (String) obj);
            default:
                return FeedbackActivity.onStoragePermissionWarningResult(feedbackActivity, ((Boolean) obj).booleanValue());
        }
    }
}
