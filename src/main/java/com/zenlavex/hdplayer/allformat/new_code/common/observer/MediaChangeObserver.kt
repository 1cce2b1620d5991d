/*
 * Turns MediaStore video changes into a signal on a shared flow. Once registered on a
 * ContentResolver, the observer gets change callbacks on the main looper, and each callback
 * launches a coroutine on the injected IO scope that emits Unit to collectors. Registration
 * happens only when the permission manager reports file permission.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.observer

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MediaChangeObserver(
    private val permissionManager: PermissionManager,
    @IoScope private val ioScope: CoroutineScope
) : ContentObserver(Handler(Looper.getMainLooper())) {

    /**
     * With no replay and no buffer, a signal sent while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val _mediaChangeFlow = MutableSharedFlow<Unit?>()
    val mediaChangeFlow: SharedFlow<Unit?> = _mediaChangeFlow

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        ioScope.launch {
            _mediaChangeFlow.emit(Unit)
        }
    }

    fun registerMediaObserver(contentResolver: ContentResolver) {
        // Without file permission the call does nothing, so no changes arrive until it is called
        // again after permission is granted.
        if (permissionManager.hasFilePermission()) {
            // Passing true also reports changes to URIs under the video collection, such as single
            // video rows.
            contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, this
            )
        }
    }

    fun unregisterMediaObserver(contentResolver: ContentResolver) {
        contentResolver.unregisterContentObserver(this)
    }
}
