/*
 * Builds AllVideosViewModel with the album stored under "album" in a SavedStateHandle. It uses the
 * shared two-folder device, repository and dispatcher from the home package. Results are read from
 * allVideosFlow through awaitValue.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview

import androidx.lifecycle.SavedStateHandle
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.awaitValue
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.deviceWithTwoFolders
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.ioDispatcher
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.videoRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllVideosViewModelTest {
    private val files = deviceWithTwoFolders()
    private val repository = videoRepository()

    private fun viewModel(album: Album) =
        AllVideosViewModel_Factory.newInstance(SavedStateHandle(mapOf("album" to album)), repository, ioDispatcher)

    @Test
    fun aFolderListsOnlyItsVideosAndAllVideosListsThemAll() {
        val all = viewModel(Album()).allVideosFlow.awaitValue()
        // Album() lists every video on the device, in the order shown here.
        assertEquals(listOf("c1.mp4", "m1.mp4", "c2.mp4"), all.map { it.name })
        // A Camera album built from the first video's bucket id keeps only c1 and c2.
        val camera = Album(all[0].bucketId, "Camera", all[0].path, 2, 0)
        assertEquals(listOf("c1.mp4", "c2.mp4"), viewModel(camera).allVideosFlow.awaitValue().map { it.name })
    }

    @Test
    fun everyRefreshReloadsTheList() {
        val viewModel = viewModel(Album())
        viewModel.allVideosFlow.awaitValue()
        files[0].delete()
        // refreshStorageRelatedData makes the view model load the list again from the repository.
        viewModel.refreshStorageRelatedData()
        // The predicate waits for the emission with the expected size, so an older list still held
        // by the flow cannot satisfy the check.
        assertEquals(listOf("m1.mp4", "c2.mp4"), viewModel.allVideosFlow.awaitValue { it.size == 2 }.map { it.name })
        files[1].delete()
        viewModel.refreshStorageRelatedData()
        assertEquals(listOf("c2.mp4"), viewModel.allVideosFlow.awaitValue { it.size == 1 }.map { it.name })
    }
}
