/*
 * Builds FolderAdapter inside a bare AppCompatActivity and submits two albums through its differ.
 * It then lays out a RecyclerView by hand and checks each row's texts and the click callback.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FolderAdapterTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun eachFolderShowsItsNameAndCountAndATapHandsItOn() {
        val adapter = FolderAdapter(Config.newInstance(activity), activity, AdmobAdManager.getInstance())
        val tapped = mutableListOf<Album>()
        // Collects every album the adapter hands to the callback, so the test can check what was
        // tapped and how often.
        adapter.albumClickCallback = { tapped += it }
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 1); this.adapter = adapter }
        // The second album has a blank name, which tests the fallback title.
        val albums = listOf(Album(1, "Camera", "/c.mp4", 1, 0), Album(2, "", "/x.mp4", 3, 0))
        adapter.differ.submitList(albums)
        // Draining the main looper lets the differ's list update land before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // The list is not attached to a window, so it is measured and laid out at exactly 480 by
        // 800 by hand. Without this no rows are bound, and findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id)!!.text.toString()
        // A count of 1 gives the singular "1 video".
        assertEquals("Camera" to "1 video", text(0, R.id.tv_folder_name) to text(0, R.id.tv_video_count))
        // A blank name shows the unknown string, and a count of 3 takes the plural.
        assertEquals(activity.getString(R.string.unknown) to "3 videos", text(1, R.id.tv_folder_name) to text(1, R.id.tv_video_count))

        row(1).performClick()
        // The callback receives the tapped row's own Album, once per tap.
        assertEquals(listOf(albums[1]), tapped)
    }
}
