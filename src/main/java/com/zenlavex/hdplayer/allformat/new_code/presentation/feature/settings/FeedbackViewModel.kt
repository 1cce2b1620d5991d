/*
 * Holds the feedback image path list as the single replayed value of a shared flow. That replay
 * cache is the current state. Both operations run on the IO dispatcher, take the lock, read the
 * last list (empty before any emission) and emit a new one.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.MediaRepository
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val mediaRepository: MediaRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * replay = 1 gives new collectors the latest list and keeps it in replayCache for the next
     * change.
     */
    private val _feedbackImagesFlow: MutableSharedFlow<List<String>> =
        MutableSharedFlow(replay = 1)
    val feedbackImagesFlow = _feedbackImagesFlow.asSharedFlow()

    /**
     * Held from reading the current list until the next one is emitted, so changes running at the
     * same time on IO threads don't overwrite each other.
     */
    private val imagesLock = Mutex()

    fun addPickedImage(imageUris: List<Uri>) {
        viewModelScope.launch(ioDispatcher) {
            // URIs are resolved to paths before the lock is taken, so a slow lookup does not hold
            // up toggles.
            val imagePaths = async { mediaRepository.getFilePathFromMediaUri(imageUris) }.await()
            imagesLock.withLock {
                val existingImages = (_feedbackImagesFlow.replayCache.lastOrNull() ?: emptyList()).toMutableList()
                // Adds only unseen paths and keeps their order: existing [a, b] plus picked [b, c,
                // c] gives [a, b, c].
                imagePaths.forEach { if (!existingImages.contains(it)) existingImages.add(it) }
                _feedbackImagesFlow.emit(existingImages)
            }
        }
    }

    /**
     * Removes the path if it is present, or appends it if not: [a, b] toggled with b gives [a],
     * and [a] toggled with c gives [a, c].
     */
    fun toggleFeedbackImage(image: String) {
        viewModelScope.launch(ioDispatcher) {
            imagesLock.withLock {
                val images = _feedbackImagesFlow.replayCache.lastOrNull() ?: emptyList()
                if (images.contains(image)) {
                    // filterNot drops every copy of the path, not only the first.
                    val newImages = images.filterNot { it == image }
                    _feedbackImagesFlow.emit(newImages)
                } else {
                    val newImages = images.plus(image)
                    _feedbackImagesFlow.emit(newImages)
                }
            }
        }
    }
}
