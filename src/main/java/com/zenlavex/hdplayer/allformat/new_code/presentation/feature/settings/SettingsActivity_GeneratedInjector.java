/*
 * Cast from the activity component in Hilt_SettingsActivity.inject to fill its fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
