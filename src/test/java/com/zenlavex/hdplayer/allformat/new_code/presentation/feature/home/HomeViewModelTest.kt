package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.Manifest
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.new_code.data.database.VideoPlayerDatabase
import com.zenlavex.hdplayer.allformat.new_code.data.installMediaStore
import com.zenlavex.hdplayer.allformat.new_code.data.putVideo
import com.zenlavex.hdplayer.allformat.new_code.domain.model.ItemSelection
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Two folders of videos on the device, the repository joined as ApplicationModule joins it. */
internal fun deviceWithTwoFolders(): List<File> {
    val context = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    installMediaStore()
    return listOf(
        putVideo("DCIM/Camera", "c1.mp4", 4_000, 640, 480, 10, 1_700_000_300),
        putVideo("Movies", "m1.mp4", 6_000, 1280, 720, 10, 1_700_000_200),
        putVideo("DCIM/Camera", "c2.mp4", 5_000, 640, 480, 10, 1_700_000_100)
    )
}

internal val ioDispatcher = DispatcherModule().providesIoDispatcher()

internal fun videoRepository(): VideoRepository {
    val context = ApplicationProvider.getApplicationContext<Application>()
    val module = ApplicationModule()
    val permissionManager = module.providePermissionManager(context, module.provideConfig(context))
    val dao = module.provideFavouriteVideoDao(Room.inMemoryDatabaseBuilder(context, VideoPlayerDatabase::class.java).build())
    return module.provideVideoRepository(
        context, dao, ioDispatcher, permissionManager, module.provideCursorToVideoData(context, permissionManager, ioDispatcher, dao)
    )
}

/** Runs the main looper until the replayed value passes [done], and returns it. */
internal fun <T> SharedFlow<T>.awaitValue(done: (T) -> Boolean = { true }): T {
    repeat(500) {
        ShadowLooper.idleMainLooper()
        replayCache.lastOrNull()?.takeIf(done)?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no value came: ${replayCache.lastOrNull()}")
}

/** Everything a flow with no replay emits from now on (the watcher starts before this returns). */
internal fun <T> Flow<T>.record(): MutableList<T> = mutableListOf<T>().also { seen ->
    onEach { seen += it }.launchIn(MainScope())
    ShadowLooper.idleMainLooper()
}

internal fun idleUntil(done: () -> Boolean) {
    repeat(500) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(20) }
    throw AssertionError("never came")
}

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var files: List<File>
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        files = deviceWithTwoFolders()
        viewModel = HomeViewModel_Factory.newInstance(videoRepository(), ioDispatcher)
    }

    @Test
    fun listsTheVideosNewestFirstAndOneAlbumPerFolder() {
        assertEquals(listOf("c1.mp4", "m1.mp4", "c2.mp4"), viewModel.allVideosFlow.awaitValue().map { it.name })
        val albums = viewModel.albumsFlow.awaitValue()
        assertEquals(listOf("Camera" to 2, "Movies" to 1), albums.map { it.name to it.albumMediaCount })
        assertEquals(files[0].path, albums[0].previewPath)
    }

    @Test
    fun aToggledFavouriteIsListedAndMarked() {
        viewModel.allVideosFlow.awaitValue()
        viewModel.toggleFavouriteVideo(files[1].path)
        assertEquals(listOf("m1.mp4"), viewModel.favouriteVideosFlow.awaitValue { it.isNotEmpty() }.map { it.name })
        assertEquals(listOf(false, true, false), viewModel.allVideosFlow.awaitValue { it[1].isFavorite }.map { it.isFavorite })
    }

    @Test
    fun deletingTheSelectionAsksTheSystemForThoseFilesAndClearsIt() {
        viewModel.allVideosFlow.awaitValue()
        val requests = viewModel.mediaFileDeleteAbove11Request.record()
        val clears = viewModel.selectionAllToggleRequestFlow.record()
        viewModel.updateMediaFileSelection(ItemSelection(3, listOf(files[0].path, files[2].path)))
        viewModel.deleteSelectedMedia()
        idleUntil { requests.isNotEmpty() && clears.isNotEmpty() }
        assertEquals(2, requests.single().size)
        assertEquals(listOf<Boolean?>(true), clears)
    }

    @Test
    fun aRenameOnThisAndroidGoesToTheSystemWithTheNewName() {
        val video = viewModel.allVideosFlow.awaitValue()[1]
        val requests = viewModel.mediaFileRenameAbove11Request.record()
        viewModel.renameSelectedMediaFile("holiday" + video.extension, video)
        idleUntil { requests.isNotEmpty() }
        assertEquals("holiday.mp4" to video.path, requests.single().let { it.second to it.third })
        assertEquals(1, requests.single().first.size)
    }
}
