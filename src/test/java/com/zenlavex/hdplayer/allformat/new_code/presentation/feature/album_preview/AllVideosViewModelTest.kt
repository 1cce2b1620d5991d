package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.data.database.VideoPlayerDatabase
import com.zenlavex.hdplayer.allformat.new_code.data.installMediaStore
import com.zenlavex.hdplayer.allformat.new_code.data.putVideo
import com.zenlavex.hdplayer.allformat.new_code.data.repository.CursorToVideoDataImpl_Factory
import com.zenlavex.hdplayer.allformat.new_code.data.repository.PermissionManagerImpl_Factory
import com.zenlavex.hdplayer.allformat.new_code.data.repository.VideoRepositoryImpl_Factory
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AllVideosViewModelTest {
    @Test
    fun listReloadsOnEveryRefreshRequest() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        installMediaStore()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val io = DispatcherModule().providesIoDispatcher()
        val permissionManager = PermissionManagerImpl_Factory.newInstance(context, Config.newInstance(context))
        val database = Room.databaseBuilder(context, VideoPlayerDatabase::class.java, "video_player_db").build()
        val dao = database.favoriteVideoDao()
        val repository = VideoRepositoryImpl_Factory.newInstance(
            context, dao, io, permissionManager, CursorToVideoDataImpl_Factory.newInstance(context, permissionManager, dao, io)
        )
        val viewModel = AllVideosViewModel_Factory.newInstance(SavedStateHandle(), repository, io)

        for (count in 1..3) {
            putVideo("Movies", "$count.mp4", 1_000, 320, 240, 0, 1_600_000_000L + count)
            if (count > 1) viewModel.refreshStorageRelatedData()
            val end = System.currentTimeMillis() + 5_000
            while (viewModel.allVideosFlow.replayCache.lastOrNull()?.size != count && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(count, viewModel.allVideosFlow.replayCache.lastOrNull()?.size)
        }
        database.close()
    }
}
