/*
 * Declares the video data contract. Video lists come out as Flows of VideoData, favourites are
 * changed through suspending calls keyed by file path strings, and paths can be turned into
 * content Uris.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.repository

import android.net.Uri

import com.zenlavex.hdplayer.allformat.new_code.domain.model.FavoriteVideo
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData

import kotlinx.coroutines.flow.Flow

interface VideoRepository {
    fun getAllVideos(): Flow<List<VideoData>>
    fun getVideosByBucketId(bucketId: Long): Flow<List<VideoData>>
    fun getFavouriteVideos(): Flow<List<VideoData>>
    suspend fun toggleFavouriteVideo(path: String)
    suspend fun removeFavouriteVideo(filePath: Array<String>)
    suspend fun updateFavouriteMedia(
        oldPath: String,
        newPath: String
    )

    suspend fun getMediaUriFromPaths(filePaths: Array<String>): List<Uri>

    suspend fun deleteBelowQ(filePaths: Array<String>): Boolean

    /**
     * Returns a Flow instead of suspending, so callers collect its Boolean and nullable Int pair
     * as the result arrives.
     */
    fun renameMediaFile(pair: Pair<String, VideoData>): Flow<Pair<Boolean, Int?>>
    fun removeNotExistedFavouriteMedia(): Flow<Boolean>
}
