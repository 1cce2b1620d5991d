/*
 * Declares the Room database and its DAO accessor; the concrete subclass supplies the schema and
 * the open logic.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.database

import androidx.room.RoomDatabase
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao

abstract class VideoPlayerDatabase : RoomDatabase() {
    abstract fun favoriteVideoDao(): FavoriteVideoDao
}
