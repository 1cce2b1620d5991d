/*
 * Maps media Uris to file paths by pulling an id out of each Uri and looking the ids up in the
 * external images table. Without file permission it returns an empty list. Otherwise it builds one
 * IN query with a placeholder for each id and collects the DATA value of every matching row.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.MediaRepository
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager

class MediaRepositoryImpl(
    private val context: Context,
    private val permissionManager: PermissionManager,
) : MediaRepository {
    override suspend fun getFilePathFromMediaUri(mediaUris: List<Uri>): List<String> {
        val result = mutableListOf<String>()
        if (permissionManager.hasFilePermission().not()) return result
        val mediaIds = mutableListOf<String>()
        // The id is the text after the last ':' in the last path segment. For example, "image:42"
        // and "42" both give "42". A Uri with no path segment adds nothing.
        mediaUris.forEach { mediaUri ->
            mediaUri.lastPathSegment?.split(":")?.last()?.let { mediaId -> mediaIds.add(mediaId) }
        }

        // Only the images collection is queried, and no sort order is given, so paths come back in
        // the provider's order rather than the input order. Rows whose DATA is null are skipped.
        // The query runs on whatever thread calls this suspend function, because there is no
        // dispatcher switch here.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns.DATA),
            "${MediaStore.MediaColumns._ID} IN (${mediaIds.joinToString(",") { "?" }})",
            mediaIds.toTypedArray(), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA).let { columnIndex ->
                        if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                    }?.let { path ->
                        result.add(path)
                    }
                } while (cursor.moveToNext())
            }
        }
        return result
    }
}
