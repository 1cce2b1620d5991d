/*
 * Turns repository video data into replayed lists of videos, albums and favourites for the screen,
 * and turns one-shot UI requests into repository calls. All the wiring happens in init: a
 * favourites emission restarts the all-videos scan, which publishes videos and albums and then
 * runs the favourite cleanup. Refresh, delete and rename requests travel through private shared
 * flows. Deletes and renames branch on isRPlus(): on older systems the repository acts on file
 * paths and data is refreshed, while on newer ones the paths are turned into content URIs and
 * emitted for the observer to handle.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlavex.hdplayer.allformat.new_code.common.util.isRPlus
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album
import com.zenlavex.hdplayer.allformat.new_code.domain.model.ItemSelection
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeViewModel(
    private val videoRepository: VideoRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Favourite Videos
    private val _favouriteVideosFlow = MutableSharedFlow<List<VideoData>>(1)
    /**
     * Replay of 1 lets a collector that subscribes after an emission still receive the latest
     * favourites list; the same holds for allVideosFlow and albumsFlow.
     */
    val favouriteVideosFlow = _favouriteVideosFlow.asSharedFlow()

    // All Videos
    private val _allVideosFlow = MutableSharedFlow<List<VideoData>>(1)
    val allVideosFlow = _allVideosFlow.asSharedFlow()

    // Albums
    private val _albumsFlow = MutableSharedFlow<List<Album>>(1)
    val albumsFlow = _albumsFlow.asSharedFlow()

    // Media Files Refresh Request
    private val _mediaRefreshRequestFlow = MutableSharedFlow<Unit>()

    // Rename Media File Request
    private val _fileNameRenameRequestFlow =
        MutableSharedFlow<Pair<String, VideoData>>()

    // Delete Media Files Request
    private val _deleteMediaRequestFlow = MutableSharedFlow<String?>()

    // For Android 11+
    // Media File to delete from Phone
    private val _mediaFileDeleteAbove11Request =
        MutableSharedFlow<List<Uri>>()
    /**
     * This request flow has no replay, so an emission made while nothing is collecting is dropped
     * rather than queued.
     */
    val mediaFileDeleteAbove11Request = _mediaFileDeleteAbove11Request.asSharedFlow()

    // Media File to Rename from Phone
    // Triple(Uris, NewName, MediaPath)
    private val _mediaFileRenameAbove11Request =
        MutableSharedFlow<Triple<List<Uri>, String, String>>()
    /**
     * Carries, in order, the URIs found for the old path, the requested new name and the old path.
     */
    val mediaFileRenameAbove11Request = _mediaFileRenameAbove11Request.asSharedFlow()

    // Error Toast
    private val _errorToastFlow = MutableSharedFlow<Int?>()
    /**
     * Receives the second element of a failed rename result, and only on systems below R.
     */
    val errorToastFlow = _errorToastFlow.asSharedFlow()

    // Media Files Selection
    private val _mediaFileSelectionUpdateFlow =
        MutableSharedFlow<ItemSelection>(1)
    /**
     * Replay of 1 is needed because deleteSelectedMedia reads the current selection from
     * replayCache rather than collecting this flow.
     */
    val mediaFileSelectionUpdateFlow = _mediaFileSelectionUpdateFlow.asSharedFlow()

    // Media Files Select All Request
    private val _selectionAllToggleRequestFlow =
        MutableSharedFlow<Boolean?>()
    val selectionAllToggleRequestFlow = _selectionAllToggleRequestFlow.asSharedFlow()

    init {

        // mapLatest cancels an unfinished block when a newer list arrives. Videos are grouped by
        // bucketId, and each Album takes its name, path and date from the group's first video and
        // its count from the group size; for example, three videos with bucketIds A, A and B give
        // two albums with counts 2 and 1.
        val allVideosFlow = videoRepository.getAllVideos().mapLatest {
            _allVideosFlow.emit(it)

            val albums = it.groupBy { fileData ->
                fileData.bucketId
            }.map { item ->
                Album(
                    item.key,
                    item.value.first().bucketName,
                    item.value.first().path,
                    item.value.size,
                    item.value.first().date
                )
            }
            _albumsFlow.emit(albums)
            // Each albums value is followed by a switch to the repository's cleanup of favourites
            // whose media no longer exists.
            return@mapLatest albums
        }.flatMapLatest {
            // removing not existed media
            return@flatMapLatest videoRepository.removeNotExistedFavouriteMedia()
        }

        // Each favourites emission is published and then restarts the whole all-videos chain.
        // Nothing here runs until the chain is collected at launchIn.
        val favouriteVideosFlow = videoRepository.getFavouriteVideos().onEach {
            _favouriteVideosFlow.emit(it)
        }.flatMapLatest {
            allVideosFlow
        }

        // flowOn moves the repository work upstream onto the injected IO dispatcher.
        favouriteVideosFlow.flowOn(ioDispatcher).launchIn(viewModelScope)

        // On Refresh Request
        _mediaRefreshRequestFlow.flatMapLatest {
            // Each refresh starts a fresh collection of the same chain, and a newer refresh
            // cancels the previous one.
            return@flatMapLatest favouriteVideosFlow
        }.flowOn(ioDispatcher).launchIn(viewModelScope)

        // Delete Media File Request
        _deleteMediaRequestFlow.mapLatest {
            // A null request means "delete the current selection". If no selection was ever
            // emitted, the list is empty and the filter below drops the request.
            val deleteFilesPathList = if (it == null) {
                // Deleting selected media files
                _mediaFileSelectionUpdateFlow.replayCache.lastOrNull()?.selectedPathList ?: listOf()
            } else {
                // Deleting a single media file
                listOf(it)
            }
            return@mapLatest deleteFilesPathList
        }.filter {
            return@filter it.isNotEmpty()
        }.onEach {
            // On both branches the selection is then cleared by passing true to
            // updateSelectAllToggleRequest.
            if (!isRPlus()) {
                videoRepository.deleteBelowQ(it.toTypedArray())
                refreshStorageRelatedData()

                // Updating the selection
                updateSelectAllToggleRequest(true)
            } else {
                videoRepository.getMediaUriFromPaths(it.toTypedArray()).let { list ->
                    _mediaFileDeleteAbove11Request.emit(list)

                    // Updating the selection
                    updateSelectAllToggleRequest(true)
                }
            }
        }.flowOn(ioDispatcher).launchIn(viewModelScope)

        // Each rename request launches its own collection of the repository's result flow in
        // viewModelScope, so earlier renames are not cancelled by later ones.
        _fileNameRenameRequestFlow.onEach {
            videoRepository.renameMediaFile(it).onEach { result ->
                if (!isRPlus()) {
                    if (result.first) {
                        // Reload Data
                        refreshStorageRelatedData()
                    } else {
                        // Show Error Toast
                        _errorToastFlow.emit(result.second)
                    }
                } else {
                    // On R and above the rename result is not inspected; the old path's URIs are
                    // sent out with the new name instead.
                    videoRepository.getMediaUriFromPaths(arrayOf(it.second.path)).let { list ->
                        _mediaFileRenameAbove11Request.emit(
                            Triple(
                                list, it.first, it.second.path
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }.launchIn(viewModelScope)
    }

    fun deleteSelectedMedia() {
        viewModelScope.launch {
            _deleteMediaRequestFlow.emit(null)
        }
    }

    fun deleteVideo(filePath: String) {
        viewModelScope.launch {
            _deleteMediaRequestFlow.emit(filePath)
        }
    }

    fun refreshStorageRelatedData() {
        viewModelScope.launch(Dispatchers.IO) {
            _mediaRefreshRequestFlow.emit(Unit)
        }
    }

    fun removeFavouriteVideo(path: String) {
        viewModelScope.launch(ioDispatcher) {
            videoRepository.removeFavouriteVideo(arrayOf(path))
        }
    }

    fun renameSelectedMediaFile(newName: String, videoData: VideoData) {
        viewModelScope.launch {
            _fileNameRenameRequestFlow.emit(Pair(newName, videoData))
        }
    }

    fun toggleFavouriteVideo(path: String) {
        viewModelScope.launch {
            videoRepository.toggleFavouriteVideo(path)
        }
    }

    /**
     * A null newPath skips the favourite update, but the storage refresh still runs.
     */
    fun updateFavouriteMediaPath(oldPath: String, newPath: String?) {
        viewModelScope.launch(ioDispatcher) {
            newPath?.let {
                videoRepository.updateFavouriteMedia(oldPath, newPath)
            }
            refreshStorageRelatedData()
        }
    }

    fun updateMediaFileSelection(itemSelection: ItemSelection) {
        viewModelScope.launch {
            _mediaFileSelectionUpdateFlow.emit(itemSelection)
        }
    }

    /**
     * Deletes pass true here; the default is null, and only observers of
     * selectionAllToggleRequestFlow give the value its meaning.
     */
    fun updateSelectAllToggleRequest(isForcefullyClear: Boolean? = null) {
        viewModelScope.launch {
            _selectionAllToggleRequestFlow.emit(isForcefullyClear)
        }
    }
}
