/*
 * Cast from the activity component in Hilt_FeedbackActivity.inject to fill its fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
