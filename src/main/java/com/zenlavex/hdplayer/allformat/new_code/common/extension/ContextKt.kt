/*
 * Context and Activity helpers for connectivity, permission checks, the app settings screen, media
 * scanning, locale and popup styling. Both getConfig and the config property obtain settings
 * through Config.newInstance with the application context.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import me.saket.cascade.g
import me.saket.cascade.t
import java.util.Locale

fun Context.isInternetAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Returns true only when an active network exists and the system returns a capabilities object
    // for it; no specific capability is inspected.
    return connectivityManager.activeNetwork != null && connectivityManager.getNetworkCapabilities(
        connectivityManager.activeNetwork
    ) != null
}

fun Activity.openSystemPermissionActivity(permissionSettingLauncher: ActivityResultLauncher<Intent>? = null) {
    try {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        // A supplied launcher lets the caller receive a result callback on return from settings.
        // Any exception while starting is printed and swallowed.
        if(permissionSettingLauncher != null)
            permissionSettingLauncher.launch(intent)
        else
            startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.scanMediaFilePath(vararg filePaths: String) {
    MediaScannerConnection.scanFile(this, filePaths, null, null)
}

/**
 * Unlike the no-argument overload, this one sets no layout direction.
 */
fun Activity.setLocale(languageCode : String) {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val config: Configuration = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}

fun Context.getConfig(): Config = Config.newInstance(applicationContext)

fun Context.checkPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.checkPermissions(vararg permissions: String): Boolean {
    // Requires every permission to be granted; with no arguments, 0 == 0 makes it return true.
    return permissions.count { checkPermission(it) } == permissions.size
}

/**
 * The lambdas load bg_popup as the background, apply product_sans_medium to titles and items, and
 * tint the ImageView held by each item with primary_color.
 */
fun Context.getCascadeMenuStyler(): g {
    return g(
        background = { ContextCompat.getDrawable(this, R.drawable.bg_popup) },
        menuTitle = {
            val typeface = ResourcesCompat.getFont(this, R.font.product_sans_medium)
            it.b.typeface = typeface
        },
        menuItem = { item: t ->
            (item.e.value as ImageView).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.primary_color))
            val typeface = ResourcesCompat.getFont(this, R.font.product_sans_medium)
            item.b.typeface = typeface
        },
    )
}

/**
 * The JVM name config stops this getter from clashing with getConfig(Context), which would
 * otherwise compile to the same static signature.
 */
@get:JvmName("config")
val Context.config: Config get() = getConfig()
