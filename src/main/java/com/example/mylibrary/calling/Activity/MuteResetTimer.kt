/*
 * Counts down once and, on expiry, stores -1 under MUTE_NOTIFICATION in the private
 * "smart_messages" preferences.
 */
package com.example.mylibrary.calling.Activity

import android.content.Context
import android.os.CountDownTimer

class MuteResetTimer(
    millisInFuture: Long,
    private val activity: MainCallActivity
) : CountDownTimer(millisInFuture, 1_000L) {

    /**
     * Per-second ticks are ignored; only completion matters.
     */
    override fun onTick(millisUntilFinished: Long) { }

    override fun onFinish() {
        val callPrefs = activity.getPrefsHelper()
        // Rebinds the helper's preferences and editor first, so the write lands in
        // "smart_messages" whatever the helper held before.
        callPrefs.sharedPreferences = activity.getSharedPreferences(
            "smart_messages",
            Context.MODE_PRIVATE
        )
        callPrefs.editor = callPrefs.sharedPreferences.edit()
        callPrefs.editor.putInt("MUTE_NOTIFICATION", -1)
        // apply updates memory immediately and writes to disk in the background.
        callPrefs.editor.apply()
    }
}
