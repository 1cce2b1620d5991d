/*
 * Wraps one private SharedPreferences file in typed properties. Each getter reads a fixed key with
 * a default, and each setter writes through apply(), which saves in the background; a read right
 * after a write in the same process already sees the new value. Enum settings are stored by their
 * constant name and rebuilt with valueOf.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.util

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.AppOpenPreview
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.LayoutType

class Config(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("_SharedPreference", Context.MODE_PRIVATE)

    companion object {
        // Each call builds a new wrapper, but every instance reads and writes the same named
        // preference file.
        fun newInstance(context: Context): Config = Config(context)
    }

    var isLocationSwitch: Boolean
        get() = prefs.getBoolean("pref_location", true)
        set(isLocationSwitch) = prefs.edit()
            .putBoolean("pref_location", isLocationSwitch).apply()

    /**
     * The key string must stay exactly as written, or values saved under it are no longer found.
     * valueOf throws IllegalArgumentException if the stored name matches no AppOpenPreview
     * constant.
     */
    var appOpenPreviewType: AppOpenPreview
        get() = AppOpenPreview.valueOf(
            prefs.getString(
                "app_pen_preview_type", AppOpenPreview.VIDEOS.name
            ) ?: AppOpenPreview.VIDEOS.name
        )
        set(appOpenPreviewType) = prefs.edit()
            .putString("app_pen_preview_type", appOpenPreviewType.name)
            .apply()

    /**
     * -1 means no approval time has been saved yet.
     */
    var adsConsentApprovedTime: Long
        get() = prefs.getLong(
            "ads_consent_approve_time", -1L
        )
        set(adsConsentApprovedTime) = prefs.edit().putLong(
            "ads_consent_approve_time", adsConsentApprovedTime
        ).apply()

    var isRateApp: Boolean
        get() = prefs.getBoolean("is_rate_app", false)
        set(isRateApp) = prefs.edit().putBoolean("is_rate_app", isRateApp).apply()

    /**
     * Falls back to "en" both when the key is missing and when the stored string is null.
     */
    var selectedLanguage: String
        get() = prefs.getString("selected_language", "en") ?: "en"
        set(selectedLanguage) = prefs.edit()
            .putString("selected_language", selectedLanguage).apply()

    /**
     * Like appOpenPreviewType, a stored name that matches no LayoutType constant makes valueOf
     * throw.
     */
    var videoLayoutType: LayoutType
        get() = LayoutType.valueOf(
            prefs.getString(
                "video_layout_type", LayoutType.LIST_LAYOUT.name
            ) ?: LayoutType.LIST_LAYOUT.name
        )
        set(videoLayoutType) = prefs.edit()
            .putString("video_layout_type", videoLayoutType.name).apply()

    var isLanguageSelected: Boolean
        get() = prefs.getBoolean("is_language_selected", false)
        set(isSelected) = prefs.edit().putBoolean("is_language_selected", isSelected)
            .apply()

    /**
     * Returns MODE_NIGHT_YES (dark) until a theme is saved.
     */
    var appTheme: Int
        get() = prefs.getInt("app_theme_type", AppCompatDelegate.MODE_NIGHT_YES)
        set(appTheme) = prefs.edit().putInt("app_theme_type", appTheme).apply()
}
