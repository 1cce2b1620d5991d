/*
 * Checks that the feedback view model turns picked image uris into file paths through the media
 * repository. Paths already in the list are not added again, and toggling a path that is present
 * removes it. Results are read from feedbackImagesFlow's replay cache.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.net.Uri
import android.os.Looper
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.MediaRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    @Test
    fun pickedImagesAreAddedOnceAndRemovedByToggle() {
        val viewModel = FeedbackViewModel(object : MediaRepository {
            override suspend fun getFilePathFromMediaUri(mediaUris: List<Uri>) = mediaUris.map { "/sdcard/Pictures/" + it.lastPathSegment }
        }, Dispatchers.Main.immediate)
        viewModel.addPickedImage(listOf(Uri.parse("content://media/a.png"), Uri.parse("content://media/b.png")))
        // b.png comes again; the expected list keeps it once, in the order of first addition: a,
        // b, c.
        viewModel.addPickedImage(listOf(Uri.parse("content://media/b.png"), Uri.parse("content://media/c.png")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/sdcard/Pictures/a.png", "/sdcard/Pictures/b.png", "/sdcard/Pictures/c.png"), viewModel.feedbackImagesFlow.replayCache.last())

        // b is in the list, so the toggle removes it and a and c keep their order.
        viewModel.toggleFeedbackImage("/sdcard/Pictures/b.png")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/sdcard/Pictures/a.png", "/sdcard/Pictures/c.png"), viewModel.feedbackImagesFlow.replayCache.last())
    }
}
