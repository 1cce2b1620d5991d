/*
 * Builds the permission manager and the media repository through ApplicationModule, wired as the
 * app wires them. It then checks which grants count as file permission and maps picked media URIs
 * back to file paths. Permissions are granted per test through the shadow of the application
 * context.
 */
package com.zenlavex.hdplayer.allformat.new_code.data

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The permission manager and the media repository, as ApplicationModule provides them. */
@RunWith(RobolectricTestRunner::class)
class StorageAccessTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val module = ApplicationModule()
    private val permissionManager = module.providePermissionManager(context, module.provideConfig(context))

    @Test
    fun onSdk34AndAboveThePartialGrantAloneCountsAsFilePermission() {
        // Three permissions make up the file set, and with none granted the check fails; granting
        // only the user-selected one is expected to be enough.
        assertEquals(3, permissionManager.getFilePermission().size)
        assertFalse(permissionManager.hasFilePermission())
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        assertTrue(permissionManager.hasFilePermission())
    }

    @Test
    fun picturesPickedForFeedbackAreFoundByTheirMediaIds() {
        // The picture is written before the video, so the installed store is expected to give them
        // ids 1 and 2, the ids the two picked URIs end with.
        installMediaStore()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val picture = File(Environment.getExternalStorageDirectory(), "Pictures/shot.png").apply {
            parentFile!!.mkdirs()
            writeBytes(byteArrayOf(0x89.toByte()) + "PNG\r\n\u001a\n".toByteArray() + ByteArray(25))
        }
        putVideo("Movies", "a.mp4", 1_000, 320, 240, 0, 1_600_000_000)
        // The first URI comes from the documents provider and carries an encoded image:1; the
        // second is a photo-picker URI ending in 2.
        val picked = listOf(Uri.parse("content://com.android.providers.media.documents/document/image%3A1"), Uri.parse("content://media/picker/0/media/2"))

        // Only the picture's path is expected back, even though id 2 is the video.
        val paths = runBlocking { module.provideMediaRepository(context, permissionManager).getFilePathFromMediaUri(picked) }

        assertEquals(listOf(picture.path), paths)
    }
}
