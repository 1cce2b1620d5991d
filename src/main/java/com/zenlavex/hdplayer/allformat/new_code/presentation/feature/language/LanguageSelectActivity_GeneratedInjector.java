/*
 * Cast target in Hilt_LanguageSelectActivity.inject that fills in the fields of the activity.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

public interface LanguageSelectActivity_GeneratedInjector {
  void injectLanguageSelectActivity(LanguageSelectActivity languageSelectActivity);
}
