/*
 * Opens AllVideoActivity on an Album extra over three MP4 files in two folders and drives it
 * through taps, menus and approval requests. open builds a fresh activity on each call, and idle
 * polls the main looper with short sleeps so work on other threads can post its results. Helpers
 * from the home package work the item menus, dialogs and approvals. Each test that sets
 * StandInAds.fill resets it, and Config keeps the chosen layout between open calls.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.data.installMediaStore
import com.zenlavex.hdplayer.allformat.new_code.data.putVideo
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.LayoutType
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FileInfoDialogFragment
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.RenameFileDialog
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoAdapter
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.actionBarTitle
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.approveSystemRequest
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.confirmDelete
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.idleUntil
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.pickFromItemMenu
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.tapActionItem
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.videoNames
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.videoRow
import com.zenlavex.hdplayer.allformat.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** The album screen with two folders of videos on the device. */
@RunWith(RobolectricTestRunner::class)
class AllVideoActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Installed during construction, so the files written in putVideos land in this store.
     */
    private val store = installMediaStore()
    private lateinit var camera: File

    @Before
    fun putVideos() {
        // Modified times 300, 200 and 100 s past 1_700_000_000 put c1, c2 and m1 in newest-first
        // order.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        camera = putVideo("DCIM/Camera", "c1.mp4", 4_000, 640, 480, 10, 1_700_000_300)
        putVideo("DCIM/Camera", "c2.mp4", 5_000, 640, 480, 10, 1_700_000_200)
        putVideo("Movies", "m1.mp4", 6_000, 1280, 720, 10, 1_700_000_100)
    }

    private fun open(bucketId: Long? = null): AllVideoActivity {
        // A null bucketId opens a default Album, which lists every video under the unknown title.
        // Otherwise the album carries the given bucket id, the name Camera and c1 as its cover
        // path.
        val album = if (bucketId == null) Album() else Album(bucketId, "Camera", camera.path, 2, 0)
        val intent = Intent(context, AllVideoActivity::class.java).putExtra("album", album)
        return Robolectric.buildActivity(AllVideoActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() {
        // Five rounds of a 50 ms sleep and a main-looper drain give background loads about a
        // quarter second to post their results.
        repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
    }

    private fun AllVideoActivity.list() = findViewById<RecyclerView>(R.id.rv_video)
    private fun AllVideoActivity.adapter() = list().adapter as VideoAdapter
    private fun AllVideoActivity.names() = list().videoNames()
    private fun AllVideoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Makes a bucket id from the hashCode of the lowercased parent path; the long-press test
     * expects it to match the id the list uses.
     */
    private fun bucketOf(file: File) = file.parent!!.lowercase().hashCode().toLong()

    @Test
    fun aFolderShowsOnlyItsVideosAndAllVideosShowsThemAll() {
        val all = open()
        assertEquals(listOf("c1.mp4", "c2.mp4", "m1.mp4"), all.names())
        // Three videos give the plural text, while the default album has no name and shows the
        // unknown string.
        assertEquals("3 videos", all.text(R.id.tv_media_count))
        assertEquals(context.getString(R.string.unknown), all.text(R.id.tv_title))

        // The bucket id is read from the first listed video, c1 in DCIM/Camera, rather than
        // computed.
        val bucket = all.adapter().differ.currentList.first().bucketId
        val folder = open(bucket)
        assertEquals(listOf("c1.mp4", "c2.mp4"), folder.names())
        assertEquals("Camera", folder.text(R.id.tv_title))
        assertEquals("2 videos", folder.text(R.id.tv_media_count))
        folder.findViewById<View>(R.id.img_back).performClick()
        // The back arrow finishes the activity.
        assertTrue(folder.isFinishing)
    }

    @Test
    fun theBannerSlotShowsAFilledBannerAndHidesWithoutOne() {
        // Without a fill, the ad frame stays GONE; with one, it becomes VISIBLE with an AdView as
        // its first child.
        assertEquals(View.GONE, open().findViewById<View>(R.id.frame_ad).visibility)
        StandInAds.fill = true
        val frame = open().findViewById<FrameLayout>(R.id.frame_ad)
        assertEquals(View.VISIBLE, frame.visibility)
        assertTrue(frame.getChildAt(0) is AdView)
        // Reset so later tests start with no fill.
        StandInAds.fill = false
    }

    @Test
    fun theGridToggleSwitchesTheLayoutAndIsRemembered() {
        val activity = open()
        val layoutManager = activity.list().layoutManager as GridLayoutManager
        // The list starts as a single span; one toggle makes it two.
        assertEquals(1, layoutManager.spanCount)
        activity.findViewById<View>(R.id.img_grid_icon).performClick()
        idle()
        assertEquals(2, layoutManager.spanCount)
        // Each cell shows its square thumbnail with the duration badge on it.
        val cell = activity.list().videoRow("c1.mp4")
        val thumbnail = cell.findViewById<View>(R.id.img_video_thumbnail)
        val duration = cell.findViewById<View>(R.id.tv_video_duration)
        // Grid cells are square: the thumbnail has a positive width and an equal height. The
        // duration badge sits on it, aligned to its bottom edge.
        assertTrue(thumbnail.width > 0 && thumbnail.height == thumbnail.width)
        assertTrue(duration.top >= thumbnail.top && duration.bottom == thumbnail.bottom)
        // The choice is stored in Config, so a newly opened activity starts with two spans.
        assertEquals(LayoutType.GRID_LAYOUT, Config.newInstance(context).videoLayoutType)
        assertEquals(2, (open().list().layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun tappingAVideoOpensThePlayerOnItAndEachPlayerSessionShowsOneInterstitial() {
        val activity = open()
        fun play(): Intent {
            // Position 1 is c2.mp4 in the newest-first list; the player gets that index and the
            // whole list.
            activity.list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // Clearing the started activities lets the next call read only the start it caused.
            return shadowOf(activity).nextStartedActivityForResult.intent.also { shadowOf(activity).clearNextStartedActivities() }
        }
        val player = play()
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(1, player.getIntExtra("position", -1))
        val list = player.getParcelableArrayListExtra("video_data", VideoData::class.java)!!
        assertEquals(listOf("c1.mp4", "c2.mp4", "m1.mp4"), list.map { it.name })

        StandInAds.fill = true
        fun playAndComeBack(): Intent? {
            // Each return from the player carries IS_SHOW_AD true, and one idle second lets the ad
            // logic act on it.
            shadowOf(activity).receiveResult(play(), Activity.RESULT_OK, Intent().putExtra("IS_SHOW_AD", true))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return shadowOf(activity).nextStartedActivity
        }
        // Across returns, the first shows no ad, the second starts AdActivity, and the one after
        // the ad has closed shows none again.
        assertNull(playAndComeBack())
        val ad = playAndComeBack()!!
        assertEquals(AdActivity::class.java.name, ad.component!!.className)
        // The AdActivity is taken through its whole lifecycle and finished so the ad counts as
        // closed before the next return.
        Robolectric.buildActivity(AdActivity::class.java, ad).setup().apply { get().finish() }.pause().stop().destroy()
        assertNull(playAndComeBack())
        StandInAds.fill = false
    }

    @Test
    fun theItemMenuFavouritesRenamesDeletesSharesAndShowsInfo() {
        val activity = open()
        activity.list().videoRow("c2.mp4").pickFromItemMenu(activity.getString(R.string.favorite))
        // idleUntil polls until the adapter's row for c2.mp4 is marked favourite.
        idleUntil { activity.adapter().differ.currentList.first { it.name == "c2.mp4" }.isFavorite }

        activity.list().videoRow("c2.mp4").pickFromItemMenu(activity.getString(R.string.share))
        // The started intent wraps the share intent in EXTRA_INTENT, and its single stream URI
        // ends with the file name.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("c2.mp4", share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single().lastPathSegment)

        activity.list().videoRow("c2.mp4").pickFromItemMenu(activity.getString(R.string.file_info))
        val info = activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialogFragment>().single().dialog!!
        assertEquals("c2.mp4", info.findViewById<TextView>(R.id.tv_file_name_value).text.toString())

        activity.list().videoRow("c2.mp4").pickFromItemMenu(activity.getString(R.string.rename))
        val rename = activity.supportFragmentManager.fragments.filterIsInstance<RenameFileDialog>().single().dialog!!
        // The name is typed without an extension, and the file comes out as beach.mp4.
        rename.findViewById<TextView>(R.id.et_file_name).text = "beach"
        rename.findViewById<View>(R.id.btn_rename).performClick()
        // approveSystemRequest lets the store answer the write request that the rename raises.
        activity.approveSystemRequest(store)
        idleUntil { activity.names() == listOf("c1.mp4", "beach.mp4", "m1.mp4") }
        // The favourite set earlier follows the file to its new name.
        idleUntil { activity.adapter().differ.currentList.first { it.name == "beach.mp4" }.isFavorite }

        activity.list().videoRow("beach.mp4").pickFromItemMenu(activity.getString(R.string.delete))
        // The delete confirmation comes first; the system delete request is approved after it.
        confirmDelete()
        activity.approveSystemRequest(store)
        idleUntil { activity.names() == listOf("c1.mp4", "m1.mp4") }
    }

    @Test
    fun aLongPressSelectsSelectAllTakesEveryVideoAndTheSelectionIsDeleted() {
        // Opening only the Camera folder means select-all takes two videos, not three.
        val activity = open(bucketOf(camera))
        activity.list().videoRow("c1.mp4").performLongClick()
        idleUntil { activity.actionBarTitle() == "1 selected" }
        activity.tapActionItem(R.id.nav_select_all_toggle)
        idleUntil { activity.actionBarTitle() == "2 selected" }
        activity.tapActionItem(R.id.nav_delete)
        confirmDelete()
        activity.approveSystemRequest(store)
        idleUntil { activity.names().isEmpty() }
        assertFalse(camera.exists())
        // Once the selection is deleted, the action mode ends and the action bar has no title.
        assertNull(activity.actionBarTitle())
    }
}
