/*
 * Reports whether the device's API level is at least Android 11 (R) or Android 13 (Tiramisu).
 */
package com.zenlavex.hdplayer.allformat.new_code.common.util

import android.os.Build

fun isRPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isTiramisuPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
