/*
 * Implements FavoriteVideoDao over a RoomDatabase by binding SQL directly against the
 * favorite_video table, whose only mapped column is path. The constructor prepares an insertion
 * adapter and two reusable update statements once. Each write then runs in its own transaction,
 * which is committed only after setTransactionSuccessful and is rolled back by endTransaction
 * otherwise. Reads turn each cursor row into a FavoriteVideo built from the path column. The
 * LiveData and Flow variants pass Room a Callable, and Room reruns it whenever favorite_video is
 * invalidated.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.repository

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.zenlavex.hdplayer.allformat.new_code.domain.model.FavoriteVideo

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class FavoriteVideoDao_Impl(
  __db: RoomDatabase,
) : FavoriteVideoDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfFavoriteVideo: EntityInsertionAdapter<FavoriteVideo>

  /**
   * Shared statement: acquire hands out the cached compiled statement, or a new one if the cached
   * one is busy, and release gives it back.
   */
  private val __preparedStmtOfUpdateFavoriteVideoFilename: SharedSQLiteStatement

  private val __preparedStmtOfUpdateFavouriteMediaPath: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfFavoriteVideo = object : EntityInsertionAdapter<FavoriteVideo>(__db) {
      // OR ABORT means that a constraint violation throws and undoes only this statement, instead
      // of replacing or skipping the row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `favorite_video` (`path`) VALUES (?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: FavoriteVideo) {
        statement.bindString(1, entity.path)
      }
    }
    this.__preparedStmtOfUpdateFavoriteVideoFilename = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE favorite_video SET path = ? WHERE path = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateFavouriteMediaPath = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "update favorite_video set path = ? where path = ?"
        return _query
      }
    }
  }

  public override fun insertFavoriteVideo(video: FavoriteVideo): Long {
    // Guards against calling this blocking method from inside a suspending Room transaction.
    this.__db.assertNotSuspendingTransaction()
    this.__db.beginTransaction()
    try {
      // Returns the new SQLite row id; the commit is reached only if this call does not throw.
      val _result: Long = __insertionAdapterOfFavoriteVideo.insertAndReturnId(video)
      this.__db.setTransactionSuccessful()
      return _result
    } finally {
      this.__db.endTransaction()
    }
  }

  public override fun isFavoriteVideo(filepath: String): Int {
    val _sql: String = "Select count(*) from favorite_video WHERE path = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, filepath)
    this.__db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      // count(*) always yields exactly one row, so the 0 fallback covers only an empty cursor; if
      // two rows hold the path, the result is 2.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      // Returns the pooled query object for reuse, so it must not be touched after this point.
      _statement.release()
    }
  }

  public override fun getFavoriteVideoLive(): LiveData<List<FavoriteVideo>> {
    val _sql: String = "Select * from favorite_video"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table list tells the invalidation tracker when to rerun call, and false runs it outside
    // a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf<String>("favorite_video"), false, object : Callable<List<FavoriteVideo>?> {
      // The statement has to outlive each call because the query reruns on every invalidation, so
      // it is released only when this callable is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<FavoriteVideo>? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than null.
          val _result: MutableList<FavoriteVideo> = ArrayList<FavoriteVideo>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: FavoriteVideo
            val _tmpPath: String
            // The path column is read into a non-null String, so a NULL stored in that column
            // throws here.
            _tmpPath = _cursor.getString(_cursorIndexOfPath)
            _item = FavoriteVideo(_tmpPath)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  public override fun getFavoriteVideo(): List<FavoriteVideo> {
    val _sql: String = "Select * from favorite_video"
    // One-shot blocking read: the statement is released right after use, unlike in the observable
    // variants.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    this.__db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
      val _result: MutableList<FavoriteVideo> = ArrayList<FavoriteVideo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: FavoriteVideo
        val _tmpPath: String
        _tmpPath = _cursor.getString(_cursorIndexOfPath)
        _item = FavoriteVideo(_tmpPath)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getFavoriteVideoFlow(): Flow<List<FavoriteVideo>> {
    val _sql: String = "Select * from favorite_video"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Room emits a list when the Flow is collected and emits a new one after each change to
    // favorite_video.
    return CoroutinesRoom.createFlow(this.__db, false, arrayOf<String>("favorite_video"), object : Callable<List<FavoriteVideo>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<FavoriteVideo> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
          val _result: MutableList<FavoriteVideo> = ArrayList<FavoriteVideo>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: FavoriteVideo
            val _tmpPath: String
            _tmpPath = _cursor.getString(_cursorIndexOfPath)
            _item = FavoriteVideo(_tmpPath)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  public override fun deleteFavoriteVideo(vararg filepath: String) {
    this.__db.assertNotSuspendingTransaction()
    // The IN list gets one placeholder per argument, so the SQL text depends on the count; three
    // paths give IN (?,?,?), bound at indexes 1 to 3.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE from favorite_video WHERE path in (")
    appendPlaceholders(_stringBuilder, filepath.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Compiled fresh on each call instead of shared, because the number of placeholders changes
    // from call to call.
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: String in filepath) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    this.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      this.__db.setTransactionSuccessful()
    } finally {
      this.__db.endTransaction()
    }
  }

  public override fun updateFavoriteVideoFilename(nfilepath: String?, filepath: String?) {
    this.__db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfUpdateFavoriteVideoFilename.acquire()
    var _argIndex: Int = 1
    // A null argument binds SQL NULL; used as the old path, path = NULL matches no row, so nothing
    // is updated.
    if (nfilepath == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, nfilepath)
    }
    // The new path fills the SET placeholder at index 1 and the old path fills the WHERE
    // placeholder at index 2.
    _argIndex = 2
    if (filepath == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, filepath)
    }
    // The outer finally gives the shared statement back even if the transaction throws.
    try {
      this.__db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        this.__db.setTransactionSuccessful()
      } finally {
        this.__db.endTransaction()
      }
    } finally {
      this.__preparedStmtOfUpdateFavoriteVideoFilename.release(_stmt)
    }
  }

  /**
   * Runs the same UPDATE as updateFavoriteVideoFilename but takes the old path first and accepts
   * no nulls, so newPath is bound before oldPath.
   */
  public override fun updateFavouriteMediaPath(oldPath: String, newPath: String) {
    this.__db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = this.__preparedStmtOfUpdateFavouriteMediaPath.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, newPath)
    _argIndex = 2
    _stmt.bindString(_argIndex, oldPath)
    try {
      this.__db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        this.__db.setTransactionSuccessful()
      } finally {
        this.__db.endTransaction()
      }
    } finally {
      this.__preparedStmtOfUpdateFavouriteMediaPath.release(_stmt)
    }
  }

  public companion object {
    /**
     * Empty because the only mapped column is a plain String, which needs no type converter.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
