/*
 * Room DAO for the favorite_video table, whose rows are keyed by path. It inserts a row, counts
 * matches for one path, reads all rows as LiveData, as a blocking list or as a Flow, deletes
 * several paths at once, and rewrites a stored path.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zenlavex.hdplayer.allformat.new_code.domain.model.FavoriteVideo

import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteVideoDao {

    @Insert
    fun insertFavoriteVideo(video: FavoriteVideo): Long

    /**
     * Returns a row count, not a Boolean, so any value above 0 means the path is stored.
     */
    @Query("Select count(*) from favorite_video WHERE path = :filepath")
    fun isFavoriteVideo(filepath: String): Int

    @Query("Select * from favorite_video")
    fun getFavoriteVideoLive(): LiveData<List<FavoriteVideo>>

    @Query("Select * from favorite_video")
    fun getFavoriteVideo(): List<FavoriteVideo>

    @Query("Select * from favorite_video")
    fun getFavoriteVideoFlow(): Flow<List<FavoriteVideo>>

    /**
     * The vararg expands into an IN list, so several paths are removed by one statement.
     */
    @Query("DELETE from favorite_video WHERE path in (:filepath)")
    fun deleteFavoriteVideo(vararg filepath: String)

    /**
     * This method and the next run the same UPDATE; they differ only in argument order and in
     * whether null is accepted.
     */
    @Query("UPDATE favorite_video SET path = :nfilepath WHERE path = :filepath")
    fun updateFavoriteVideoFilename(nfilepath: String?, filepath: String?)

    @Query("update favorite_video set path = :newPath where path = :oldPath")
    fun updateFavouriteMediaPath(oldPath: String, newPath: String)
}
