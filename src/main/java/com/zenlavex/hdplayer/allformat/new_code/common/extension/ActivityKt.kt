/*
 * Activity helpers for applying the saved app language, showing the keyboard, sharing media URIs
 * and tinting the status bar. setStatusBarColor relies on isColorDark to choose light or dark
 * status bar icons.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.Locale

/**
 * Reads the language from Config, makes it the JVM default locale, and writes both the locale and
 * its layout direction into the resources, so right-to-left languages also mirror layouts.
 */
fun Activity.setLocale() {
    val config = getConfig()
    val myLocale = Locale(config.selectedLanguage)
    Locale.setDefault(myLocale)
    val res: Resources = resources
    val configuration = res.configuration
    configuration.setLocale(myLocale)
    configuration.setLayoutDirection(myLocale)
    res.updateConfiguration(configuration, res.displayMetrics)
    createConfigurationContext(configuration)
}

fun Activity.showKeyboard(et: EditText) {
    et.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

fun isColorDark(color: Int): Boolean {
    // Calculate the perceived brightness of the color
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)

    // This is a weighted brightness scaled to 0..1. Pure red (255,0,0) gives 0.299, and 1 - 0.299
    // = 0.701 >= 0.5, so it counts as dark; white gives 1.0 and counts as light.
    val brightness = (0.299 * red + 0.587 * green + 0.114 * blue) / 255

    val darkThreshold = 0.5

    return 1 - brightness >= darkThreshold
}

fun Activity.shareMediaFile(uriList: ArrayList<Uri>) {
    val shareIntent: Intent = Intent()
    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
    shareIntent.setType("*/*")

    // Lets the receiving app read the content URIs passed in EXTRA_STREAM.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
    startActivity(Intent.createChooser(shareIntent, "Share medias"));
}

fun Activity.setStatusBarColor(color: Int) {
    // Retrieve the current system UI visibility flags
    val flags = window?.decorView?.systemUiVisibility

    // Update the system UI visibility flags based on whether the color is dark or bright
    if (flags != null) {
        // Dark colors clear the light-status-bar flag so the icons draw light. Bright colors set
        // the flag so the icons draw dark. When flags are null, only the color assignment below
        // runs.
        if (isColorDark(color)) {
            window?.decorView?.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            window?.decorView?.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    // Set the color of the status bar
    window?.statusBarColor = color
}
