/*
 * Shows the videos of one album, taken from the saved-state key "album", and carries out delete,
 * rename and favourite actions on them. The current list goes into a replayed shared flow. It
 * reloads whenever the favourites flow emits or a refresh is requested, and each load then prunes
 * favourites whose files no longer exist. Delete and rename requests pass through private shared
 * flows. When isRPlus() is false the repository changes the files at once; otherwise the view
 * model emits content URIs through public flows for the UI to handle. Selection state sits in a
 * replay-1 flow, which the delete-selected path reads.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AllVideosViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val videoRepository: VideoRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The init block reads bucketId from this value only once, so a later change to "album" does
     * not switch which query feeds the list.
     */
    val albumFlow: StateFlow<Album> = savedStateHandle.getStateFlow("album", Album())
    /**
     * With replay = 1, a collector that subscribes late still gets the most recent list at once.
     */
    private val _allVideosFlow = MutableSharedFlow<List<VideoData>>(replay = 1)
    val allVideosFlow = _allVideosFlow.asSharedFlow()
    private val _mediaRefreshRequestFlow = MutableSharedFlow<Unit>()
    private val _fileNameRenameRequestFlow = MutableSharedFlow<Pair<String, VideoData>>()
    /**
     * Null means "delete the current selection"; a non-null value is the single path to delete.
     */
    private val _deleteMediaRequestFlow = MutableSharedFlow<String?>()

    // Above Q
    private val _mediaFileDeleteAbove11Request = MutableSharedFlow<List<Uri>>()
    val mediaFileDeleteAbove11Request = _mediaFileDeleteAbove11Request.asSharedFlow()

    private val _mediaFileRenameAbove11Request =
        MutableSharedFlow<Triple<List<Uri>, String, String>>()
    val mediaFileRenameAbove11Request = _mediaFileRenameAbove11Request.asSharedFlow()

    // Flows related to UI state
    private val _errorToastFlow = MutableSharedFlow<Int?>()
    val errorToastFlow = _errorToastFlow.asSharedFlow()
    /**
     * Replay 1 keeps the latest selection in replayCache, where the delete flow reads it without
     * collecting.
     */
    private val _mediaFileSelectionUpdateFlow = MutableSharedFlow<ItemSelection>(replay = 1)
    val mediaFileSelectionUpdateFlow = _mediaFileSelectionUpdateFlow.asSharedFlow()
    private val _selectionAllToggleRequestFlow = MutableSharedFlow<Boolean?>()
    val selectionAllToggleRequestFlow = _selectionAllToggleRequestFlow.asSharedFlow()

    init {
        //Media file refresh flow
        // A bucket id of -1 stands for all videos
        val allMediaFlow =
            (if (albumFlow.value.bucketId == -1L) videoRepository.getAllVideos()
            else videoRepository.getVideosByBucketId(albumFlow.value.bucketId)).map {
                // The list is pushed out as a side effect here; only the resulting Unit moves on
                // to flatMapLatest.
                _allVideosFlow.emit(it)
            }.flatMapLatest {
                // flatMapLatest cancels an unfinished favourites cleanup when a newer list
                // arrives.
                videoRepository.removeNotExistedFavouriteMedia()
            }

        //Media file refresh flow
        val mediaFileRefreshFlow = videoRepository.getFavouriteVideos().flatMapLatest {
            allMediaFlow
        }

        mediaFileRefreshFlow.flowOn(ioDispatcher).launchIn(viewModelScope)

        // Each refresh request restarts the refresh chain.
        _mediaRefreshRequestFlow
            .flatMapLatest { mediaFileRefreshFlow }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        //Media file deleted flow

        val mediaDeletedFlow = _deleteMediaRequestFlow.map {
            // For example, a selection of [a, b] deletes both paths. No selection yet, or an empty
            // one, gives an empty list, and the filter drops it.
            if (it == null) _mediaFileSelectionUpdateFlow.replayCache.firstOrNull()?.selectedPathList.orEmpty()
            else listOf(it)
        }.filter { it.isNotEmpty() }

        mediaDeletedFlow.onEach {
            if (!isRPlus()) {
                // Here the files are deleted directly, then the list is refreshed and the
                // selection is force-cleared with true.
                videoRepository.deleteBelowQ(it.toTypedArray())
                refreshStorageRelatedData()
                updateSelectAllToggleRequest(true)
            } else {
                // Nothing is deleted on this branch: the URIs go to the UI, and the selection is
                // cleared straight away.
                val uris = videoRepository.getMediaUriFromPaths(it.toTypedArray())
                _mediaFileDeleteAbove11Request.emit(uris)
                updateSelectAllToggleRequest(true)
            }
        }.flowOn(ioDispatcher).launchIn(viewModelScope)

        // Rename media flow

        _fileNameRenameRequestFlow.onEach {
            // Each request starts its own collection of the rename result. result.first is
            // success, and result.second is the Int? sent to the error toast flow.
            videoRepository.renameMediaFile(it).onEach { result ->
                if (!isRPlus()) {
                    if (result.first) refreshStorageRelatedData()
                    else _errorToastFlow.emit(result.second)
                } else {
                    val uris = videoRepository.getMediaUriFromPaths(arrayOf(it.second.path))
                    // The Triple holds the URIs, the new name and the old path, in that order.
                    _mediaFileRenameAbove11Request.emit(Triple(uris, it.first, it.second.path))
                }

            }.launchIn(viewModelScope)
        }.launchIn(viewModelScope)
    }

    //Apis Related to Updating list
    fun deleteSelectedMedia() {
        viewModelScope.launch { _deleteMediaRequestFlow.emit(null) }
    }

    fun deleteVideo(filePath: String) {
        viewModelScope.launch { _deleteMediaRequestFlow.emit(filePath) }
    }

    fun refreshStorageRelatedData() {
        viewModelScope.launch(Dispatchers.IO) {
            _mediaRefreshRequestFlow.emit(Unit)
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

    fun updateFavouriteMediaPath(oldPath: String, newPath: String?) {
        viewModelScope.launch(ioDispatcher) {
            // A null newPath skips the favourite update, but the refresh still runs.
            newPath?.let { videoRepository.updateFavouriteMedia(oldPath, it) }
            refreshStorageRelatedData()
        }
    }

    //Ui updates Related functions
    fun updateMediaFileSelection(itemSelection: ItemSelection) {
        viewModelScope.launch {
            _mediaFileSelectionUpdateFlow.emit(itemSelection)
        }
    }

    /**
     * The value is passed on unchanged; both delete branches pass true.
     */
    fun updateSelectAllToggleRequest(isForcefullyClear: Boolean? = null) {
        viewModelScope.launch { _selectionAllToggleRequestFlow.emit(isForcefullyClear) }
    }
}
