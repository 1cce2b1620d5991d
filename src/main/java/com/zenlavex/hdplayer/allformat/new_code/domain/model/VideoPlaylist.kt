/*
 * Serializable holder of one playlist name, empty by default.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.model

import java.io.Serializable

data class VideoPlaylist(
    var PlaylistName: String = ""
): Serializable
