package com.zenlavex.hdplayer.allformat.new_code.common.extension

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.builder.PermissionRequestBuilder
import com.fondesa.kpermissions.extension.permissionsBuilder

/** kpermissions' builder for a list of permissions, such as PermissionManager.getFilePermission(). */
fun FragmentActivity.permissionsBuilder(permissions: List<String>): PermissionRequestBuilder =
    permissionsBuilder(permissions.first(), *permissions.drop(1).toTypedArray())
