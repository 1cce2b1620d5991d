/*
 * Callbacks for a chosen video, a more-options tap anchored to a view, a changed selected-path
 * list and a favourite toggle.
 */
package com.zenlavex.hdplayer.allformat.new_code.callbacks

import android.view.View
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData

interface MediaFileCallbacks {
    fun onFileSelect(videoData: VideoData)
    fun moreOptionClick(videoData: VideoData, anchorView: View)
    fun onSelectionChange(selectedPathList: List<String>)
    fun toggleFavouriteVideo(videoData: VideoData)
}
