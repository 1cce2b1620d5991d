package com.zenlavex.hdplayer.allformat.new_code.domain.model

/**
 * A row of table favorite_video, keyed by the video's path.
 */
data class FavoriteVideo(
    val path: String
)
