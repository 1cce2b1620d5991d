package com.zenlavex.hdplayer.allformat.new_code.domain.enums

/**
 * The home tab shown on opening, in tab order.
 */
enum class AppOpenPreview {
    VIDEOS,
    FOLDERS,
    FAVOURITES
}
