/*
 * Declares a suspending conversion from a list of media Uris to path strings.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.repository

import android.net.Uri

interface MediaRepository {
    suspend fun getFilePathFromMediaUri(mediaUris: List<Uri>): List<String>
}
