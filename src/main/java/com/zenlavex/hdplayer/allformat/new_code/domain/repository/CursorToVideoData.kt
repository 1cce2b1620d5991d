/*
 * Declares a suspending query that turns a content Uri into a list of VideoData. Every argument is
 * optional: the Uri defaults to external video media, and the projection, selection and sort
 * arguments default to null.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.repository

import android.net.Uri
import android.provider.MediaStore

import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData

interface CursorToVideoData {
    suspend fun convertCursorToVideoData(
        uri: Uri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        projection: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String? = null,
    ): List<VideoData>
}
