/*
 * Plays a real two-second clip through the album screen into the player: three copies are put in
 * the media store and the middle one is tapped. The player must open at that item, ready with its
 * 2000 ms duration and the screen not kept on. Its next and previous buttons move the title along
 * the playlist, and back returns RESULT_OK asking for an ad. A second test starts the player with
 * no list and expects it to finish without making a player.
 */
package com.zenlavex.hdplayer.allformat.player

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.data.installMediaStore
import com.zenlavex.hdplayer.allformat.new_code.data.putVideo
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.idleUntil
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.videoRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    @Test
    fun playsTheFileTappedOnTheAlbumScreenMovesThroughTheListAndAsksForTheAdOnTheWayOut() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The media store and read permission are set up before any file is added or the album
        // screen queries them.
        installMediaStore()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // clip.mp4: two seconds of 64×48 H.264 at 5 fps, made with ffmpeg
        // (-f lavfi -i color=c=blue:s=64x48:d=2:r=5 -c:v libx264 -bf 0 -pix_fmt yuv420p -movflags +faststart).
        val clip = javaClass.getResourceAsStream("/clip.mp4")!!.readBytes()
        // a.mp4 gets 1_700_000_000, b one less, c two less. With b at index 1 and next leading to
        // c, the playlist is expected to run a, b, c.
        listOf("a.mp4", "b.mp4", "c.mp4").forEachIndexed { index, name -> putVideo("Movies", name, clip, 1_700_000_000L - index) }
        val album = Robolectric.buildActivity(AllVideoActivity::class.java, Intent(context, AllVideoActivity::class.java)
            .putExtra("album", Album())).setup().get()
        album.findViewById<RecyclerView>(R.id.rv_video).videoRow("b.mp4").performClick()
        // The player is built from the intent the album started for result, so its playlist and
        // start item are what the album passed.
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(album).nextStartedActivityForResult.intent).setup().get()
        val player = activity.player!!
        val title = activity.findViewById<TextView>(R.id.tv_video_title)
        // Waits for ready or an error, whichever comes first, so a decode failure surfaces in the
        // next assert instead of a timeout.
        idleUntil { player.playbackState == Player.STATE_READY || player.playerError != null }
        assertNull(player.playerError)
        // 2_000 ms matches the clip's two seconds.
        assertEquals(2_000L, player.duration)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("b.mp4", title.text.toString())
        // With no keep-screen-on preference set, the flag must be clear; PlayerSettingsTest checks
        // the opposite.
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        activity.findViewById<View>(R.id.exo_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("c.mp4", title.text.toString())
        // Moves the player itself back to b first, so the prev button below goes from b to a, and
        // the title must follow the player.
        player.seekToPreviousMediaItem()
        activity.findViewById<View>(R.id.exo_prev).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a.mp4", title.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result extra IS_SHOW_AD tells the caller to show the ad on the way out.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("IS_SHOW_AD", false))
    }

    @Test
    fun withNoListThereIsNothingToPlayAndTheScreenCloses() {
        // No video_data extra is given, so there is nothing to play.
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(null, activity.player)
    }
}
