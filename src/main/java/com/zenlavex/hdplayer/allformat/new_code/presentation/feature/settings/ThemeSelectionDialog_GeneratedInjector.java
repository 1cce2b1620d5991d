/*
 * Cast from the fragment component in Hilt_ThemeSelectionDialog.inject to fill its fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

public interface ThemeSelectionDialog_GeneratedInjector {
  void injectThemeSelectionDialog(ThemeSelectionDialog themeSelectionDialog);
}
