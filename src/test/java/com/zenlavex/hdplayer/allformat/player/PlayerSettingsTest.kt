/*
 * Checks that turning on the keep-screen-on preference makes the player window carry
 * FLAG_KEEP_SCREEN_ON. The preference is written to the default shared preferences before the
 * activity is built, and one video is passed as video_data so the screen has a list to work with.
 */
package com.zenlavex.hdplayer.allformat.player

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.utils.KEEP_SCREEN_ON
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Its own class: PreferenceUtil keeps the preferences of the first App it meets, as a process does. */
@RunWith(RobolectricTestRunner::class)
class PlayerSettingsTest {
    @Test
    fun theKeepScreenOnSettingKeepsTheScreenOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the value is in place before the activity reads it at
        // creation.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEEP_SCREEN_ON, true).commit()
        val intent = Intent(context, PlayerActivity::class.java)
            .putParcelableArrayListExtra("video_data", arrayListOf(VideoData(path = "/sdcard/Movies/a.mp4", name = "a.mp4")))
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // A nonzero result of the mask means the flag is set on the window.
        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
