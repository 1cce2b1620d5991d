/*
 * Turns the rows of a content-provider query into VideoData items. convertCursorToVideoData
 * returns an empty list when file permission is missing. Otherwise it runs the query on the
 * injected IO dispatcher, walks the cursor once and maps each row using null-safe defaults. Each
 * row also triggers a lookup in FavoriteVideoDao keyed by that row's path, so every item carries
 * its favorite state. The use block closes the cursor whether the loop finishes or throws.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.CursorToVideoData
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CursorToVideoDataImpl(
    private val context: Context,
    private val permissionManager: PermissionManager,
    private val favoriteVideoDao: FavoriteVideoDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CursorToVideoData {
    /**
     * The arguments go straight to ContentResolver.query, and a null projection selects the eleven
     * default columns. A projection passed by the caller must still contain every column read
     * below, since getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
     */
    override suspend fun convertCursorToVideoData(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): List<VideoData> {
        // This is checked before any I/O, so a caller without storage access gets an empty list
        // and no query is made.
        if (!permissionManager.hasFilePermission()) return emptyList()
        val mediaList: MutableList<VideoData> = ArrayList()
        // Both the query and the DAO call for each row run on ioDispatcher. The list is filled
        // inside this block and returned only after the block finishes.
        withContext(ioDispatcher) {
            context.contentResolver.query(
                uri,
                projection ?: arrayOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.WIDTH,
                    MediaStore.Video.Media.HEIGHT
                ),
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                if (cursor.count == 0) return@use

                // A null cursor or a cursor with zero rows skips the loop and leaves mediaList
                // empty. For a DATE_ADDED of 90 seconds, the date stored below is 90000 ms.
                if (cursor.moveToFirst()) {
                    do {
                        // The path is read first because it is also the key for the favorite
                        // lookup. A null DATA becomes "", and that same value is what gets passed
                        // to isFavoriteVideo.
                        val path = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA).let { columnIndex ->
                            if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                        } ?: ""
                        // Null defaults are -1 for bucketId and date (DATE_ADDED, read in seconds and kept in ms), 0 for size, duration,
                        // width and height, and "" for strings. Any nonzero result from
                        // isFavoriteVideo marks the video as a favorite.
                        val videoData = VideoData(
                            path = path,
                            bucketId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) -1 else cursor.getLong(columnIndex)
                            },
                            bucketName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                            } ?: "",
                            name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                            } ?: "",
                            date = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) -1 else cursor.getLong(columnIndex) * 1000
                            },
                            type = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                            } ?: "",
                            size = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) 0 else cursor.getLong(columnIndex)
                            },
                            duration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) 0 else cursor.getLong(columnIndex)
                            },
                            width = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) 0 else cursor.getInt(columnIndex)
                            },
                            height = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT).let { columnIndex ->
                                if (cursor.isNull(columnIndex)) 0 else cursor.getInt(columnIndex)
                            },
                            isFavorite = favoriteVideoDao.isFavoriteVideo(path) != 0
                        )
                        // Items keep the cursor's row order, so the order of the result is
                        // whatever sortOrder gives the query.
                        mediaList.add(videoData)
                    } while (cursor.moveToNext())
                }
            }
        }
        return mediaList
    }
}
