/*
 * Top-level string keys. PreferenceUtil reads TOGGLE_FULL_SCREEN and KEEP_SCREEN_ON as booleans,
 * and changing any value here leaves data stored under the old key unread.
 */
@file:JvmName("ConstantsKt")

package com.zenlavex.hdplayer.allformat.utils

const val IS_RATE_APP = "is_rate_app"
const val TOGGLE_FULL_SCREEN = "toggle_full_screen"
const val KEEP_SCREEN_ON = "keep_screen_on"
const val LANG_RATING = "lang_rating"
const val SELECTED_LANGUAGE = "selected_language"
const val IS_LANGUAGE_SELECTED = "is_language_selected"
const val APP_THEME_TYPE = "app_theme_type"
const val APP_OPEN_PREVIEW_TYPE = "app_pen_preview_type"
const val VIDEO_LAYOUT_TYPE = "video_layout_type"
const val ADS_CONSENT_APPROVE_TIME = "ads_consent_approve_time"
const val PREF_LOCATION = "pref_location"
