package com.zenlavex.hdplayer.allformat.player

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val videos = listOf("a.mp4", "b.mp4", "c.mp4").map { VideoData(path = "/sdcard/Movies/$it", name = it) }

    @Test
    fun playsTheListFromItsPositionMovesThroughItAndAsksForTheAdOnTheWayOut() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlayerActivity::class.java)
            .putParcelableArrayListExtra("video_data", ArrayList(videos)).putExtra("position", 1)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val player = activity.player!!
        val title = activity.findViewById<TextView>(R.id.tv_video_title)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("b.mp4", title.text.toString())
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        activity.findViewById<View>(R.id.exo_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("c.mp4", title.text.toString())
        player.seekToPreviousMediaItem()
        activity.findViewById<View>(R.id.exo_prev).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a.mp4", title.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("IS_SHOW_AD", false))
    }

    @Test
    fun withNoListThereIsNothingToPlayAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(null, activity.player)
    }
}
