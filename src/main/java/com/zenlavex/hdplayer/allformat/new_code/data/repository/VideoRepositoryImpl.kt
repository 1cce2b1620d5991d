/*
 * Reads videos from the MediaStore external video collection and keeps a path-keyed favourites
 * table, reached through the DAO, in step with files on disk. Query methods build a selection and
 * hand it to cursorToVideoData, returning a list or a Flow. Favourites are stored as paths and
 * turned back into VideoData by an exact DATA match. Deletion, and renaming when isRPlus() is
 * false, act directly on File objects, then rescan the paths and remove or rewrite the matching
 * favourite rows. Most work runs on the injected ioDispatcher; two flows use Dispatchers.IO, and
 * getVideosByBucketId sets no dispatcher.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import android.util.Log
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.extension.scanMediaFilePath
import com.zenlavex.hdplayer.allformat.new_code.common.util.isRPlus
import com.zenlavex.hdplayer.allformat.new_code.domain.model.FavoriteVideo
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.CursorToVideoData
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class VideoRepositoryImpl(
    private val context: Context,
    private val favoriteVideoDao: FavoriteVideoDao,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val permissionManager: PermissionManager,
    private val cursorToVideoData: CursorToVideoData,
) : VideoRepository {

    /**
     * Looks up one MediaStore row whose DATA equals the path, with all columns since the
     * projection is null, and returns null when there is no such row.
     */
    private suspend fun getVideoFromPath(path: String): VideoData? {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val selection = "${MediaStore.Video.Media.DATA} = ?"
        val selectionArgs = arrayOf(path)
        return cursorToVideoData.convertCursorToVideoData(
            uri,
            null,
            selection,
            selectionArgs,
            null
        ).firstOrNull()
    }

    /**
     * Without file permission it returns false and touches nothing. Paths whose file is already
     * missing are skipped and do not count as failures, so for ["gone", "deleted"] the result is
     * true.
     */
    override suspend fun deleteBelowQ(filePaths: Array<String>): Boolean {
        if (!permissionManager.hasFilePermission()) return false
        return try {
            val files = filePaths.map {
                File(it)
            }
            var isAllDeleted = true
            files.forEach { file ->
                if (file.exists()) {
                    try {
                        Files.delete(file.toPath())
                    } catch (e : Exception){
                        e.printStackTrace()
                        isAllDeleted = false
                        // This only skips the favourite removal for the file that failed; forEach
                        // goes on with the next path.
                        return@forEach
                    }
                    // The favourite row is removed only once its file is gone.
                    favoriteVideoDao.deleteFavoriteVideo(file.path)
                }
            }
            // Every requested path is rescanned, including failed or missing ones, so MediaStore
            // can update its entries for them.
            context.scanMediaFilePath(*filePaths)
            isAllDeleted
        } catch (e : Exception){
            false
        }
    }

    override fun getAllVideos(): Flow<List<VideoData>> {
        return flow {
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            emit(cursorToVideoData.convertCursorToVideoData(uri = uri, sortOrder = sortOrder))
        }.flowOn(ioDispatcher)
    }

    override fun getFavouriteVideos(): Flow<List<VideoData>> {
        // Re-emits whenever the favourites table changes. Each path is resolved with its own
        // query, and favourites with no MediaStore row are dropped from the result.
        return favoriteVideoDao.getFavoriteVideoFlow().map { favoriteVideos ->
            favoriteVideos.mapNotNull { favoriteVideo ->
                getVideoFromPath(favoriteVideo.path)
            }
        }.flowOn(ioDispatcher)
    }

    override suspend fun getMediaUriFromPaths(filePaths: Array<String>): List<Uri> {
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            BaseColumns._ID,
            MediaStore.Video.Media.DATA,
        )
        val mediaUriList = mutableListOf<Uri>()
        // Builds one placeholder per path, so three paths give "_data IN (?,?,?)" with filePaths
        // as the arguments.
        val selection = "${MediaStore.Video.Media.DATA} IN (${Array(filePaths.size) { "?" }.joinToString(",")})"
        context.contentResolver.query(
            collection,
            projection,
            selection,
            filePaths,
            null
        )
            ?.use { cursor ->
                if (cursor.count == 0 || !cursor.moveToFirst()) {
                    return@use // Break out of the block if the cursor is empty or moveToFirst returns false
                }
                // Iterate through the cursor to get the IDs corresponding to the file paths
                do {
                    val idColumn = cursor.getColumnIndexOrThrow(BaseColumns._ID)
                    if (cursor.isNull(idColumn)) {
                        // In a do-while, continue jumps to the condition, so moveToNext still runs
                        // and the row is just skipped.
                        continue
                    }
                    val id = cursor.getLong(idColumn)
                    // URIs come back in cursor order, not input order; paths with no MediaStore
                    // row give no URI, so the list can be shorter than filePaths.
                    val uri = ContentUris.withAppendedId(collection, id)
                    mediaUriList.add(uri)
                } while (cursor.moveToNext())
            }
        return mediaUriList
    }

    override fun getVideosByBucketId(bucketId: Long): Flow<List<VideoData>> {
        // With no flowOn, this query runs in the collector's context.
        return flow {
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val selection = "${MediaStore.Video.Media.BUCKET_ID} = ?"
            val selectionArgs = arrayOf(bucketId.toString())
            val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            emit(
                cursorToVideoData.convertCursorToVideoData(
                    uri,
                    null,
                    selection,
                    selectionArgs,
                    sortOrder
                )
            )
        }
    }

    override suspend fun removeFavouriteVideo(filePath: Array<String>) {
        withContext(ioDispatcher) {
            favoriteVideoDao.deleteFavoriteVideo(*filePath)
        }
    }

    override fun removeNotExistedFavouriteMedia(): Flow<Boolean> {
        // On every change to the favourites table, it keeps only the rows whose file no longer
        // exists on disk.
        return favoriteVideoDao.getFavoriteVideoFlow().map { favoriteVideos ->
            favoriteVideos.filter { mediaData ->
                !File(mediaData.path).exists()
            }
        }.map{
            // Chunking and then flattening gives back every path in its original order, so all of
            // them go to a single delete call. The flow emits true each time, even when nothing
            // was stale.
            val paths = it.chunked(20).flatMap { chunkedItems ->
                chunkedItems.map { video -> video.path }
            }
            favoriteVideoDao.deleteFavoriteVideo(*paths.toTypedArray())
            true
        }.flowOn(Dispatchers.IO)
    }

    /**
     * pair.first is the new file name, placed in the old file's directory. The result pairs
     * success with an optional string resource id for the message.
     */
    override fun renameMediaFile(pair: Pair<String, VideoData>): Flow<Pair<Boolean, Int?>> {
        return flow {
            if (!permissionManager.hasFilePermission()) {
                emit(Pair(false, R.string.storage_permission_is_required))
                return@flow
            }
            try {
                val file = File(pair.second.path)
                val parent = file.parentFile
                if (parent == null) {
                    emit(Pair(false, R.string.common_error_message))
                    return@flow
                }
                val newFile = File(parent, pair.first)
                if (newFile.exists()) {
                    emit(Pair(false, R.string.file_already_exist))
                    return@flow
                }

                // When isRPlus() is true, it emits failure with no message and leaves the file
                // untouched.
                if (isRPlus()) {
                    // Android R and above: the file is not renamed here
                    emit(Pair(false, null))
                    return@flow
                } else {
                    if (!file.renameTo(newFile)) {
                        emit(Pair(false, R.string.common_error_message))
                        return@flow
                    }
                    // The favourite row follows the file to its new path. Both the old and the new
                    // path are rescanned, so MediaStore can drop the old entry and index the new
                    // one.
                    updateFavouriteMedia(oldPath = pair.second.path, newPath = newFile.path)
                    context.scanMediaFilePath(file.path)
                    context.scanMediaFilePath(newFile.path)
                    emit(Pair(true, null))
                }
            } catch (e: Exception) {
                // Any exception ends in failure with no message id.
                emit(Pair(false, null))
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun toggleFavouriteVideo(path: String) {
        withContext(ioDispatcher) {
            // A result of 0 means the path is not a favourite yet, so it is inserted and the
            // insert's return value is only logged. Any other value deletes the row, so each call
            // flips the state.
            if (favoriteVideoDao.isFavoriteVideo(path) == 0) {
                Log.e(
                    "TAG",
                    "toggleFavouriteVideo: ${favoriteVideoDao.insertFavoriteVideo(FavoriteVideo(path))}"
                )
            } else {
                favoriteVideoDao.deleteFavoriteVideo(path)
            }
        }
    }

    override suspend fun updateFavouriteMedia(oldPath: String, newPath: String) {
        withContext(ioDispatcher) {
            // Rewrites the stored path in place; renameMediaFile calls this only after a
            // successful renameTo.
            favoriteVideoDao.updateFavouriteMediaPath(oldPath, newPath)
        }
    }
}
