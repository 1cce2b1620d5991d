package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.callbacks.MediaFileCallbacks
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video list's rows: a tap opens, a long press starts the selection, then taps toggle it. */
@RunWith(RobolectricTestRunner::class)
class VideoAdapterTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val adapter = VideoAdapter(activity, Config.newInstance(activity), AdmobAdManager.getInstance())
    private val opened = mutableListOf<String>()
    private val selections = mutableListOf<List<String>>()
    private val list = RecyclerView(activity).apply {
        layoutManager = GridLayoutManager(activity, 1)
        adapter = this@VideoAdapterTest.adapter
    }

    private fun row(position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aLongPressStartsTheSelectionTapsToggleItAndSelectAllTakesEveryVideo() {
        adapter.mediaFileCallbacks = object : MediaFileCallbacks {
            override fun onFileSelect(videoData: VideoData) { opened += videoData.path }
            override fun moreOptionClick(videoData: VideoData, anchorView: View) {}
            override fun onSelectionChange(selectedPathList: List<String>) { selections += selectedPathList.toList() }
            override fun toggleFavouriteVideo(videoData: VideoData) {}
        }
        adapter.differ.submitList(listOf("/a.mp4", "/b.mp4", "/c.mp4").map { VideoData(path = it, name = it) })
        shadowOf(Looper.getMainLooper()).idle()

        row(0).performClick()
        assertEquals(listOf("/a.mp4"), opened)

        row(1).performLongClick()
        row(2).performClick()
        row(1).performClick()
        assertEquals(listOf(listOf("/b.mp4"), listOf("/b.mp4", "/c.mp4"), listOf("/c.mp4")), selections)
        assertEquals(View.VISIBLE, row(2).findViewById<View>(R.id.img_selection_status)!!.visibility)
        assertTrue(row(2).findViewById<View>(R.id.img_selection_status)!!.isActivated)
        assertEquals(listOf("/a.mp4"), opened)

        assertTrue(adapter.isRequiredToSelectAll())
        adapter.selectAll()
        assertEquals(listOf("/a.mp4", "/b.mp4", "/c.mp4"), selections.last())
        assertFalse(adapter.isRequiredToSelectAll())
    }
}
