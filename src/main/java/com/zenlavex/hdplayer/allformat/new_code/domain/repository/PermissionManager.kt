/*
 * Declares permission queries: a list of file permission names, a Boolean check for each
 * permission group, and one check that needs the hosting activity.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.repository

import androidx.appcompat.app.AppCompatActivity

interface PermissionManager {
    fun getFilePermission(): List<String>
    fun hasLocationPermission(): Boolean
    fun hasFilePermission(): Boolean
    fun hasPhoneStatePermission(): Boolean
    fun hasNotificationPermission(): Boolean
    fun hasRequiredOpenPermissionScreen(activity: AppCompatActivity): Boolean
}
