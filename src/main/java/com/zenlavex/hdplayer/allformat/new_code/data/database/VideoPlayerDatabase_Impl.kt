/*
 * Implements the Room database for four tables: video_data, video_playlist, video_history and
 * favorite_video. createOpenHelper wraps a delegate that creates, drops and validates these tables
 * in a RoomOpenHelper, then hands it to the configured SQLite open-helper factory. The
 * invalidation tracker watches the same four tables. clearAllTables empties them in one
 * transaction, and the DAO is created lazily on first request. When an existing file is opened at
 * another version, onValidateSchema compares each table's live layout with the expected one and
 * reports the first mismatch.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao_Impl
import androidx.room.util.dropFtsSyncTriggers

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class VideoPlayerDatabase_Impl : VideoPlayerDatabase() {
    /**
     * Built on the first favoriteVideoDao() call and reused after that; lazy's default mode is
     * synchronized, so concurrent callers get the same instance.
     */
    private val _favoriteVideoDao: Lazy<FavoriteVideoDao> = lazy {
        FavoriteVideoDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 2. The first hash string passed after the delegate is the same one
        // written into room_master_table, so keep both in step when the schema changes.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            // Runs when the database is created and after a destructive migration has dropped the
            // tables; IF NOT EXISTS keeps each statement harmless if its table is already there.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Columns and constraints here must agree with the expected TableInfo in
                // onValidateSchema, or a migrated database fails validation. AUTOINCREMENT lets
                // SQLite assign id when a row is inserted without one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `PlaylistName` TEXT NOT NULL, `path` TEXT NOT NULL, `bucketName` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_playlist` (`PlaylistName` TEXT NOT NULL, PRIMARY KEY(`PlaylistName`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_video` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row for this id when the statement runs again,
                // e.g. after dropAllTables, which leaves room_master_table in place.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd551fb53c2a2be44bb02658c9abb5b06')")
            }

            // Drops only the four entity tables, then tells each registered callback that a
            // destructive migration happened.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `video_data`")
                db.execSQL("DROP TABLE IF EXISTS `video_playlist`")
                db.execSQL("DROP TABLE IF EXISTS `video_history`")
                db.execSQL("DROP TABLE IF EXISTS `favorite_video`")
                // mCallbacks may be null, so each callback loop here is guarded.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // Stores the open connection and prepares the invalidation tracker on it before user
            // callbacks run, so their onOpen already sees a tracked database.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            // Runs before migrations and removes any FTS content-sync triggers.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Each block builds the expected TableInfo for one table, reads the live one with
            // TableInfo.read and compares them. The first mismatch returns an invalid result whose
            // message names the table, its model class, and the Expected and Found layouts. Tables
            // after it are not checked. Only when all four match does the method return true.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The initial capacity of 11 matches the eleven columns of video_data.
                val _columnsVideoData: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(11)
                // The arguments are name, type, notNull, primary-key position (0 = not a key),
                // default and origin. id is not marked notNull because createAllTables declares it without NOT
                // NULL.
                _columnsVideoData.put(
                    "id", TableInfo.Column(
                        "id", "INTEGER", false, 1, null, 1
                    )
                )
                _columnsVideoData.put(
                    "PlaylistName", TableInfo.Column(
                        "PlaylistName", "TEXT", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "path", TableInfo.Column(
                        "path", "TEXT", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "bucketName", TableInfo.Column(
                        "bucketName", "TEXT", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "name", TableInfo.Column(
                        "name", "TEXT", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "date", TableInfo.Column(
                        "date", "INTEGER", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "type", TableInfo.Column(
                        "type", "TEXT", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "size", TableInfo.Column(
                        "size", "INTEGER", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "duration", TableInfo.Column(
                        "duration", "INTEGER", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "width", TableInfo.Column(
                        "width", "INTEGER", true, 0, null, 1
                    )
                )
                _columnsVideoData.put(
                    "height", TableInfo.Column(
                        "height", "INTEGER", true, 0, null, 1
                    )
                )
                // video_data declares no foreign keys or indices, so both expected sets are empty.
                val _foreignKeysVideoData: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesVideoData: HashSet<TableInfo.Index> =
                    HashSet<TableInfo.Index>(0)
                val _infoVideoData: TableInfo =
                    TableInfo(
                        "video_data", _columnsVideoData, _foreignKeysVideoData, _indicesVideoData
                    )
                val _existingVideoData: TableInfo =
                    TableInfo.read(db, "video_data")
                // The comparison covers columns by name, type, notNull and key position. For
                // example, a live id column declared NOT NULL would not equal the expected false
                // here, and validation would stop at this table.
                if (!_infoVideoData.equals(_existingVideoData)) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "video_data(com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoDatalist).\n" + " Expected:\n" + _infoVideoData + "\n" + " Found:\n" + _existingVideoData
                    )
                }
                val _columnsVideoPlaylist: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(1)
                // Key position 1 marks PlaylistName as the sole primary key column, matching createAllTables.
                _columnsVideoPlaylist.put(
                    "PlaylistName", TableInfo.Column(
                        "PlaylistName", "TEXT", true, 1, null, 1
                    )
                )
                val _foreignKeysVideoPlaylist: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesVideoPlaylist: HashSet<TableInfo.Index> =
                    HashSet<TableInfo.Index>(0)
                val _infoVideoPlaylist: TableInfo =
                    TableInfo(
                        "video_playlist",
                        _columnsVideoPlaylist,
                        _foreignKeysVideoPlaylist,
                        _indicesVideoPlaylist
                    )
                val _existingVideoPlaylist: TableInfo =
                    TableInfo.read(db, "video_playlist")
                if (!_infoVideoPlaylist.equals(_existingVideoPlaylist)) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "video_playlist(com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoPlaylist).\n" + " Expected:\n" + _infoVideoPlaylist + "\n" + " Found:\n" + _existingVideoPlaylist
                    )
                }
                val _columnsVideoHistory: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(2)
                // As in video_data, id is the only key column, at position 1, and is not marked
                // notNull.
                _columnsVideoHistory.put(
                    "id", TableInfo.Column(
                        "id", "INTEGER", false, 1, null, 1
                    )
                )
                _columnsVideoHistory.put(
                    "name", TableInfo.Column(
                        "name", "TEXT", true, 0, null, 1
                    )
                )
                val _foreignKeysVideoHistory: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesVideoHistory: HashSet<TableInfo.Index> =
                    HashSet<TableInfo.Index>(0)
                val _infoVideoHistory: TableInfo =
                    TableInfo(
                        "video_history",
                        _columnsVideoHistory,
                        _foreignKeysVideoHistory,
                        _indicesVideoHistory
                    )
                val _existingVideoHistory: TableInfo =
                    TableInfo.read(db, "video_history")
                if (!_infoVideoHistory.equals(_existingVideoHistory)) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "video_history(com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoSearchHistory).\n" + " Expected:\n" + _infoVideoHistory + "\n" + " Found:\n" + _existingVideoHistory
                    )
                }
                val _columnsFavoriteVideo: HashMap<String, TableInfo.Column> =
                    HashMap<String, TableInfo.Column>(1)
                // path alone is the primary key, so a file path can appear as a favorite at most
                // once; inserting it again conflicts instead of adding a row.
                _columnsFavoriteVideo.put(
                    "path", TableInfo.Column(
                        "path", "TEXT", true, 1, null, 1
                    )
                )
                val _foreignKeysFavoriteVideo: HashSet<TableInfo.ForeignKey> =
                    HashSet<TableInfo.ForeignKey>(0)
                val _indicesFavoriteVideo: HashSet<TableInfo.Index> =
                    HashSet<TableInfo.Index>(0)
                val _infoFavoriteVideo: TableInfo =
                    TableInfo(
                        "favorite_video",
                        _columnsFavoriteVideo,
                        _foreignKeysFavoriteVideo,
                        _indicesFavoriteVideo
                    )
                val _existingFavoriteVideo: TableInfo =
                    TableInfo.read(db, "favorite_video")
                if (!_infoFavoriteVideo.equals(_existingFavoriteVideo)) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "favorite_video(com.zenlavex.hdplayer.allformat.new_code.domain.model.FavoriteVideo).\n" + " Expected:\n" + _infoFavoriteVideo + "\n" + " Found:\n" + _existingFavoriteVideo
                    )
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "d551fb53c2a2be44bb02658c9abb5b06", "ea08d5e2470d549def7ebcc239614d4b")
        // Opens the file named by config.name through the factory given in the configuration; a
        // null name gives an in-memory database. RoomOpenHelper receives the create, upgrade and
        // open events from the helper.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches exactly the four listed tables.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_data", "video_playlist", "video_history",
            "favorite_video")
    }

    override fun clearAllTables() {
        // assertNotMainThread throws if this is called on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        // All four deletes share one transaction, so they are applied together or not at all.
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `video_data`")
            _db.execSQL("DELETE FROM `video_playlist`")
            _db.execSQL("DELETE FROM `video_history`")
            _db.execSQL("DELETE FROM `favorite_video`")
            super.setTransactionSuccessful()
        } finally {
            // After the transaction ends, a full WAL checkpoint and VACUUM shrink the file. VACUUM
            // is skipped while a transaction is still open, e.g. when this is called inside an
            // outer transaction, because SQLite cannot VACUUM inside one. The checkpoint query's
            // cursor is closed right away.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps the DAO class to the converter classes that its implementation lists.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(FavoriteVideoDao::class.java, FavoriteVideoDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations are declared, so both the spec set here and the migration list below are
     * empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> =
            HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Returns the one lazily built DAO for this database instance.
     */
    override fun favoriteVideoDao(): FavoriteVideoDao = _favoriteVideoDao.value
}
