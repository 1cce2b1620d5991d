package com.zenlavex.hdplayer.allformat.new_code.domain.enums

/**
 * The video list's layout; value is its span count.
 */
enum class LayoutType(val value: Int) {
    LIST_LAYOUT(1),
    GRID_LAYOUT(2)
}
