/*
 * Serializable video record that also carries a playlist name, with file path, bucket name,
 * metadata and size fields; only id has no default.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.model

import java.io.Serializable

data class VideoDatalist(
    var id: Int?,
    var PlaylistName: String = "",
    var path: String = "",
    var bucketName: String = "",
    var name: String = "",
    var date: Long = 0L,
    var type: String = "",
    var size: Long = 0L,
    var duration: Long = 0L,
    var width: Int = 0,
    var height: Int = 0
): Serializable
