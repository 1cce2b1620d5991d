/*
 * Wires the app's singleton-scoped object graph for Hilt, starting from the application context.
 * Config is built first and feeds PermissionManager and LanguageRepository. PermissionManager, the
 * FavoriteVideoDao and the IO dispatcher from DispatcherModule then feed CursorToVideoData, which
 * VideoRepository takes alongside the same DAO. Hilt resolves dependencies by type and qualifier,
 * so the order of these methods does not matter. Providers marked @Singleton run once per
 * application component, while the ad and tracking providers are unscoped and run again on every
 * injection.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.utils.AppTrackingManager
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.ads.GoogleMobileAdsConsentManager
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.data.database.VideoPlayerDatabase
import com.zenlavex.hdplayer.allformat.new_code.data.repository.CursorToVideoDataImpl
import com.zenlavex.hdplayer.allformat.new_code.data.repository.LanguageRepositoryImpl
import com.zenlavex.hdplayer.allformat.new_code.data.repository.MediaRepositoryImpl
import com.zenlavex.hdplayer.allformat.new_code.data.repository.PermissionManagerImpl
import com.zenlavex.hdplayer.allformat.new_code.data.repository.VideoRepositoryImpl
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.CursorToVideoData
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.LanguageRepository
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.MediaRepository
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * Every provider below that takes a Config receives this one cached instance, since the method
     * is scoped to the singleton component.
     */
    @Provides
    @Singleton
    fun provideConfig(@ApplicationContext context: Context): Config {
        return context.getConfig()
    }

    @Provides
    @Singleton
    fun providePermissionManager(
        @ApplicationContext context: Context,
        config: Config,
    ): PermissionManager {
        return PermissionManagerImpl(context, config)
    }


    @Provides
    @Singleton
    fun provideLanguageRepository(
        config: Config,
    ): LanguageRepository {
        return LanguageRepositoryImpl(config)
    }

    @Provides
    @Singleton
    fun provideLocationSDK(
        @ApplicationContext context: Context,
    ): LocationSDK {
        return LocationSDK(context)
    }



    /**
     * Unscoped, so Hilt calls this on each injection; whether callers share one object depends on
     * what getInstance returns.
     */
    @Provides
    fun provideAdmobAdManager(): AdmobAdManager {
        return AdmobAdManager.getInstance()
    }

    @Provides
    fun provideAdConsentManager(@ApplicationContext context: Context): GoogleMobileAdsConsentManager {
        return GoogleMobileAdsConsentManager.getInstance(context)
    }

    /**
     * Unscoped and calling the constructor directly, so each injection point gets its own new
     * AppTrackingManager.
     */
    @Provides
    fun provideAppTrackingManager(@ApplicationContext context: Context): AppTrackingManager {
        return AppTrackingManager(context)
    }

    /**
     * Opens the Room database file named video_player_db. An upgrade from schema 1 to 2 runs the
     * migration below. Any other upgrade without a registered migration falls back to deleting and
     * recreating the tables, which discards stored favourites.
     */
    @Provides
    @Singleton
    fun provideVideoPlayerDatabase(@ApplicationContext context: Context): VideoPlayerDatabase =
        Room.databaseBuilder(
            context,
            VideoPlayerDatabase::class.java, "video_player_db"
        ).addMigrations(object : Migration(1, 2) {
            // Rebuilds favorite_video around a single path column that is its primary key, because
            // SQLite's ALTER TABLE cannot change a primary key in place; any other old columns are
            // not copied. A path present twice in the old table would violate the new key and make
            // the INSERT fail.
            override fun migrate(db: SupportSQLiteDatabase) {
                // Create a new table
                db.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `favorite_video_new` (
                    `path` TEXT NOT NULL,
                    PRIMARY KEY(`path`)
                )
            """.trimIndent()
                )

                // Copy data from old table
                db.execSQL(
                    """
                INSERT INTO `favorite_video_new` (`path`)
                SELECT `path` FROM `favorite_video`
            """.trimIndent()
                )

                // Drop the old table
                db.execSQL("DROP TABLE `favorite_video`")

                // Rename the new table to the original name
                db.execSQL("ALTER TABLE `favorite_video_new` RENAME TO `favorite_video`")
            }
        }).fallbackToDestructiveMigration().build()


    /**
     * Returns the DAO from the single database instance, so VideoRepository and CursorToVideoData
     * share one DAO.
     */
    @Provides
    @Singleton
    fun provideFavouriteVideoDao(videoPlayerDatabase: VideoPlayerDatabase): FavoriteVideoDao {
        return videoPlayerDatabase.favoriteVideoDao()
    }

    @Provides
    @Singleton
    fun provideVideoRepository(
        @ApplicationContext context: Context,
        favoriteVideoDao: FavoriteVideoDao,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        permissionManager: PermissionManager,
        cursorToVideoData: CursorToVideoData
    ): VideoRepository {
        return VideoRepositoryImpl(
            context = context,
            favoriteVideoDao = favoriteVideoDao,
            ioDispatcher = ioDispatcher,
            permissionManager = permissionManager,
            cursorToVideoData = cursorToVideoData
        )
    }

    @Provides
    @Singleton
    fun provideCursorToVideoData(
        @ApplicationContext context: Context,
        permissionManager: PermissionManager,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        videoDao: FavoriteVideoDao,
    ): CursorToVideoData {
        return CursorToVideoDataImpl(
            context = context,
            permissionManager = permissionManager,
            favoriteVideoDao = videoDao,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * Unlike VideoRepository, this takes only the context and PermissionManager, with no DAO or
     * dispatcher.
     */
    @Provides
    @Singleton
    fun provideMediaRepository(
        @ApplicationContext context: Context,
        permissionManager: PermissionManager
    ): MediaRepository {
        return MediaRepositoryImpl(
            context = context,
            permissionManager = permissionManager
        )
    }

}
