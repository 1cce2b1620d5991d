/*
 * Cast from the activity component in Hilt_PermissionActivity.inject to fill its fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission;

public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
