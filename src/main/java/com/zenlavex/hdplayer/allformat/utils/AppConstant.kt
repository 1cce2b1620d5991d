/*
 * Holds string constants in a companion object, so they are reached as AppConstant.NAME; most are
 * lowercase snake_case identifiers, DATABASE_NAME holds a database name, and six are title-style
 * labels.
 */
package com.zenlavex.hdplayer.allformat.utils

class AppConstant {
    companion object{
        const val TITLE="title"

        const val DESCRIPTION="description"
        const val IS_SHOW_CANCEL_IMAGE="is_show_cancel_image"

        const val IS_CANCELABLE="is_cancelable"
        const val IS_FROM_SETTING="is_from_setting"
        const val  VIDEO_DATA="video_data"
        const val  POSITION="position"
        const val  ALBUM="album"
        const val FILE_NAME="file_name"
        /**
         * Unlike the identifiers around them, these six values are words with spaces and capitals,
         * so their exact spelling and casing are the value.
         */
        const val ALL_VIDEOS="All Videos"
        const val MOVIES="Movies"
        const val WHATSAPP_VIDEO="Whatsapp video"
        const val DOWNLOAD="Download"
        const val SCREEN_RECORDER="Screen Recorder"
        const val CAMERA="Camera"
        const val DATABASE_NAME = "video_player_db"
        const val WEB_URL = "web_url"
        const val WEB_TITLE = "web_title"
        const val NEGATIVE_TEXT="negative_text"
        const val POSITIVE_TEXT="positive_text"


    }
}
