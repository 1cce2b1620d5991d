package com.zenlavex.hdplayer.allformat.new_code.domain.model

import java.io.Serializable

/**
 * One folder (MediaStore bucket). Album() is both the ad placeholder of the folder list and, with
 * bucketId -1, "all videos" in the album preview.
 */
data class Album(
    val bucketId: Long = -1L,
    val name: String = "",
    val previewPath: String = "",
    val albumMediaCount: Int = 0,
    val lastModifiedTime: Long = 0L
) : Serializable {
    val isAdItem: Boolean get() = previewPath.isEmpty()
}
