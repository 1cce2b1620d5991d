/*
 * Checks whether the device runs Android 7.1, API level 25, or later.
 */
package com.zenlavex.hdplayer.allformat.ToolbarLayout.util

import android.os.Build

object VersionUtils {
    fun hasNougatMR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
}
