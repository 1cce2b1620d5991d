/*
 * Reads two boolean settings from the default shared preferences; each property reads the stored
 * value again on every access and returns false when the key is unset.
 */
package com.zenlavex.hdplayer.allformat.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.zenlavex.hdplayer.allformat.App

object PreferenceUtil {
    /**
     * Created when the object is first used, so App.instance must already be non-null at that
     * moment or the !! throws.
     */
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(App.instance!!)

    val isFullScreenMode: Boolean get() = sharedPreferences.getBoolean(TOGGLE_FULL_SCREEN, false)
    val isScreenOnEnabled: Boolean get() = sharedPreferences.getBoolean(KEEP_SCREEN_ON, false)
}
