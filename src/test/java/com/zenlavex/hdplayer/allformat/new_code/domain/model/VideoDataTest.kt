/*
 * Sends a VideoData through an Intent the way the player receives it. It then checks equality, the
 * name split and the ad-row flag.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.model

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoDataTest {
    @Test
    fun videoReachesThePlayerWholeAndTheAdRowIsTold() {
        val video = VideoData("/m/trip.2024.mp4", 7, "m", "trip.2024.mp4", 1_700_000_000_000, "video/mp4", 300, 61_000, 1280, 720, true)
        val intent = Intent().putParcelableArrayListExtra("video_data", arrayListOf(video))

        // Writing the whole Intent to a parcel and reading it back from position 0 forces real
        // parcelling instead of handing over the same object.
        val parcel = Parcel.obtain().apply { intent.writeToParcel(this, 0); setDataPosition(0) }

        val received = Intent.CREATOR.createFromParcel(parcel).getParcelableArrayListExtra("video_data", VideoData::class.java)!!.single()

        assertEquals(video, received)
        // The split is at the last dot, so trip.2024.mp4 gives trip.2024 and .mp4.
        assertEquals("trip.2024" to ".mp4", received.fileNameWithoutExtension to received.extension)
        assertFalse(received.isAdItem)
        // VideoData and Album built with defaults count as ad rows, and a default Album has
        // bucketId -1.
        assertTrue(VideoData().isAdItem && Album().isAdItem && Album().bucketId == -1L)
    }
}
