/*
 * Cast from the fragment component in Hilt_LocationPermissionDialog.inject to fill its fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

public interface LocationPermissionDialog_GeneratedInjector {
  void injectLocationPermissionDialog(LocationPermissionDialog locationPermissionDialog);
}
