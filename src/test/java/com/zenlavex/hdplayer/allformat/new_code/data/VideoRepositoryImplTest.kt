/*
 * Wires the video repository, the favourites database and the cursor-to-video mapper through
 * ApplicationModule. It checks listing, favourites, rename, delete and change notification against
 * real MP4 files in an installed media store. database and repository are vars, so a test can
 * close and reopen them to act out a restart. Writes that need the user's consent go through
 * createWriteRequest or createDeleteRequest, and store.answer(true) approves them.
 */
package com.zenlavex.hdplayer.allformat.new_code.data

import android.Manifest
import android.app.Application
import android.app.RecoverableSecurityException
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.observer.MediaChangeObserver_Factory
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ScopeModule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The device's videos, favourites, rename and delete, joined as ApplicationModule joins them. */
@RunWith(RobolectricTestRunner::class)
class VideoRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The provider is installed while the test instance is built, before any test writes a file.
     */
    private val store = installMediaStore()
    private val ioDispatcher = DispatcherModule().providesIoDispatcher()
    private val module = ApplicationModule()
    private val permissionManager = module.providePermissionManager(context, module.provideConfig(context))
    private var database = openDatabase()
    private var repository = repository()

    private fun openDatabase() = module.provideVideoPlayerDatabase(context)

    /**
     * Takes a new dao from the current database on each call, so after a reopen the repository
     * reads the new instance instead of the closed one.
     */
    private fun repository() = module.provideFavouriteVideoDao(database).let { dao ->
        module.provideVideoRepository(
            context, dao, ioDispatcher, permissionManager, module.provideCursorToVideoData(context, permissionManager, ioDispatcher, dao)
        )
    }

    private fun grantStorage() = shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /**
     * getAllVideos returns a flow; first() takes one emission, so each call is a fresh snapshot.
     */
    private fun allVideos() = runBlocking { repository.getAllVideos().first() }

    private fun favourites() = runBlocking { repository.getFavouriteVideos().first() }

    @After
    fun closeDatabase() = database.close()

    @Test
    fun listsAllVideosNewestFirstWithWhatTheFilesTell() {
        grantStorage()
        // Rounding down to whole seconds keeps a date stored at second precision from falling
        // below before. For example, 1_700_000_123_456 ms becomes 1_700_000_123_000.
        val before = System.currentTimeMillis() / 1000 * 1000
        val old = putVideo("Movies", "old.mp4", 61_000, 1280, 720, 5_000, 1_600_000_000)
        val newest = putVideo("DCIM/Camera", "newest.mp4", 2_500, 640, 480, 100, 1_700_000_000)
        putVideo("Movies", "middle.mp4", 10_000, 1920, 1080, 900, 1_650_000_000)

        val videos = allVideos()

        // The order follows the modified times given to putVideo: 1_700_000_000 s, then
        // 1_650_000_000 s, then 1_600_000_000 s.
        assertEquals(listOf("newest.mp4", "middle.mp4", "old.mp4"), videos.map { it.name })
        with(videos.last()) {
            // Duration, width and height come from the mvhd and tkhd boxes that mp4 writes, and
            // size is the file's real length. bucketId and date are taken from the result itself.
            assertEquals(VideoData(old.path, bucketId, "Movies", "old.mp4", date, "video/mp4", old.length(), 61_000, 1280, 720), this)
            // The listed date falls inside the test's own run time, not at the file's
            // 1_600_000_000 s modified time.
            assertTrue(date in before..System.currentTimeMillis())
            assertEquals(".mp4", extension)
        }
        // The bucket name is the last folder only, so DCIM/Camera shows as Camera.
        assertEquals(newest.path to "Camera", videos.first().let { it.path to it.bucketName })
    }

    @Test
    fun favouriteSurvivesARestartAndUnmarkingRemovesIt() {
        grantStorage()
        val video = putVideo("Movies", "a.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        putVideo("Movies", "b.mp4", 1_000, 320, 240, 0, 1_600_000_100)
        runBlocking { repository.toggleFavouriteVideo(video.path) }

        // Closing and reopening the database and rebuilding the repository shows that the
        // favourite was written to the database.
        database.close()
        database = openDatabase()
        repository = repository()

        assertEquals(listOf(video.path), favourites().map { it.path })
        // The list is newest first, so b.mp4, modified 100 s later, comes before the favourited
        // a.mp4.
        assertEquals(listOf(false, true), allVideos().map { it.isFavorite })
        // A second toggle on the same path unmarks it.
        runBlocking { repository.toggleFavouriteVideo(video.path) }
        assertEquals(emptyList<VideoData>(), favourites())
    }

    @Test
    fun favouriteOfAGoneFileIsDropped() {
        grantStorage()
        val video = putVideo("Movies", "a.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        runBlocking { repository.toggleFavouriteVideo(video.path) }
        video.delete()

        // The row for the deleted file is still in the database, but favourites() is expected to
        // skip it at once.
        assertEquals(emptyList<VideoData>(), favourites())
        // removeNotExistedFavouriteMedia reports true, and the row count of 0 below shows it
        // deleted the stale row.
        assertTrue(runBlocking { repository.removeNotExistedFavouriteMedia().first() })
        // Runs the dao query on Dispatchers.IO, away from the thread the test runs on.
        assertEquals(0, database.favoriteVideoDao().let { dao -> runBlocking(Dispatchers.IO) { dao.getFavoriteVideo().size } })
    }

    @Test
    fun renameGoesThroughAWriteRequestAndTheFavouriteFollows() {
        grantStorage()
        val video = putVideo("Movies", "a.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        runBlocking { repository.toggleFavouriteVideo(video.path) }
        val uri = runBlocking { repository.getMediaUriFromPaths(arrayOf(video.path)) }.single()
        val renamed = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, "holiday.mp4") }

        // Without write access, the repository's own rename reports false with no error resource.
        assertEquals(false to null, runBlocking { repository.renameMediaFile("holiday.mp4" to favourites().single()).first() })
        // A direct update throws RecoverableSecurityException, which is why the write request
        // follows.
        assertTrue(runCatching { context.contentResolver.update(uri, renamed, null, null) }.exceptionOrNull() is RecoverableSecurityException)
        MediaStore.createWriteRequest(context.contentResolver, listOf(uri))
        // Only after the store approves the pending request does the same update succeed and
        // change one row.
        assertTrue(store.answer(true))
        assertEquals(1, context.contentResolver.update(uri, renamed, null, null))
        val newPath = File(video.parentFile, "holiday.mp4").path
        // The repository gets the old and new paths separately, so the favourite follows the file
        // only through this call.
        runBlocking { repository.updateFavouriteMedia(video.path, newPath) }

        assertEquals(listOf(newPath to true), favourites().map { it.path to it.isFavorite })
        // The display-name update renamed the file on disk, so the old path is gone.
        assertFalse(video.exists())
    }

    @Test
    fun renameErrorsCarryStringResourceIds() {
        // This VideoData is built from the path alone, which is enough for the rename checks.
        val video = VideoData(putVideo("Movies", "a.mp4", 1_000, 320, 240, 0, 1_600_000_000).path)
        putVideo("Movies", "b.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        // Before storage is granted, the permission message comes first; after granting, a name
        // already taken in the same folder gives file_already_exist.
        assertEquals(false to R.string.storage_permission_is_required, runBlocking { repository.renameMediaFile("c.mp4" to video).first() })
        grantStorage()
        assertEquals(false to R.string.file_already_exist, runBlocking { repository.renameMediaFile("b.mp4" to video).first() })
    }

    @Test
    fun approvedDeleteRequestRemovesTheSelectedVideos() {
        grantStorage()
        val selected = listOf(1, 2).map { putVideo("Movies", "$it.mp4", 1_000, 320, 240, it, 1_600_000_000) }
        putVideo("Movies", "kept.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        val uris = runBlocking { repository.getMediaUriFromPaths(selected.map { it.path }.toTypedArray()) }

        // Once the store approves the delete request, both selected files are gone from disk and
        // from the list, while kept.mp4 stays.
        MediaStore.createDeleteRequest(context.contentResolver, uris)
        assertTrue(store.answer(true))

        assertEquals(listOf("kept.mp4"), allVideos().map { it.name })
        assertTrue(selected.none { it.exists() })
    }

    @Test
    fun withoutStoragePermissionTheListIsEmpty() {
        putVideo("Movies", "a.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        // Without the READ_MEDIA grants the repository yields an empty list instead of failing,
        // even though a file exists.
        assertEquals(emptyList<VideoData>(), allVideos())
    }

    @Test
    fun aChangeInTheMediaStoreReachesMediaChangeFlow() = runBlocking {
        grantStorage()
        val observer = MediaChangeObserver_Factory.newInstance(permissionManager, ScopeModule().provideIoScope(ioDispatcher))
        observer.registerMediaObserver(context.contentResolver)
        // UNDISPATCHED starts collecting before the file is added, so the emission cannot be
        // missed. withTimeout turns a missing emission into a failure after 5 s instead of a hang.
        val change = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { observer.mediaChangeFlow.first() } }

        putVideo("Movies", "new.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        // scan makes the store pick up the new file; idling the main looper then runs any
        // callbacks queued on it.
        store.scan()
        shadowOf(Looper.getMainLooper()).idle()

        // mediaChangeFlow carries Unit, so receiving it is the whole signal.
        assertEquals(Unit, change.await())
        observer.unregisterMediaObserver(context.contentResolver)
    }
}
