/*
 * Reports and lists the Android runtime permissions the app works with, choosing the set by API
 * level. getFilePermission gives the list to request, while hasFilePermission checks a matching
 * set, so the two must change together when a level's permissions change. The other checks cover
 * location, notifications and phone state. hasRequiredOpenPermissionScreen combines the file and
 * notification checks into one decision.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zenlavex.hdplayer.allformat.new_code.common.extension.checkPermission
import com.zenlavex.hdplayer.allformat.new_code.common.extension.checkPermissions
import com.zenlavex.hdplayer.allformat.new_code.common.util.isTiramisuPlus
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager

class PermissionManagerImpl(
    private val context: Context,
    private val config: Config
) : PermissionManager {

    override fun getFilePermission() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
        else if (isTiramisuPlus()) listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
        else listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    /**
     * On UPSIDE_DOWN_CAKE and later, either full image and video access or the partial
     * user-selected grant counts as having file permission, so a user who picked only some media
     * still passes.
     */
    override fun hasFilePermission() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.checkPermissions(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ) || context.checkPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } else {
            if (isTiramisuPlus()) {
                context.checkPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                context.checkPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

    override fun hasLocationPermission() =
        context.checkPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )


    /**
     * Outside the isTiramisuPlus branch this always returns true, with no runtime check.
     */
    override fun hasNotificationPermission() =
        if (isTiramisuPlus()) {
            context.checkPermission(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }

    override fun hasPhoneStatePermission() = context.checkPermissions(Manifest.permission.READ_PHONE_STATE)


    /**
     * Because && binds tighter than ||, this is true when file permission is missing. It is also
     * true on isTiramisuPlus devices when POST_NOTIFICATIONS is not granted and a rationale should
     * be shown. A denied notification permission without a rationale returns false.
     */
    override fun hasRequiredOpenPermissionScreen(activity: AppCompatActivity) =
        !hasFilePermission() || isTiramisuPlus() && ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
}
