/*
 * Serializable record with a required nullable id and a name that defaults to empty.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.model

import java.io.Serializable

data class VideoSearchHistory(
    var id: Int?,
    var name: String = "",
) : Serializable
