/*
 * Kotlin extension and top-level helpers for Android screens: starting activities and share,
 * rating, email and settings intents, reading resources and dimensions, toggling the status bar,
 * passing enums through Intents and Bundles, storing strings in default shared preferences, and
 * formatting sizes, durations and contact text. Most functions stand alone. putEnumExtra and
 * getEnumExtra must agree on the key, getBottomNavigationHeight relies on hasNavigationBar, and
 * isValidContactInformation delegates to isValidEmail and isValidPhone. rateApp also sets
 * config.isRateApp whether or not a store screen opened.
 */
@file:JvmName("CommonFunctionKt")

package com.zenlavex.hdplayer.allformat.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.android.material.snackbar.Snackbar
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.extension.config

import java.io.Serializable
import java.text.DecimalFormat
import java.util.regex.Pattern

import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt


fun Context.shareAppLink() {
    // Any exception while building or starting the chooser is swallowed, so callers get no sign of
    // failure.
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val shareSubText = "Fonts Keyboard"
        val shareBodyText =
            "\n Stylish Fonts For your phone  \n\nhttps://play.google.com/store/apps/details?id=$packageName\n\n"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
        startActivity(Intent.createChooser(shareIntent, "choose one"))
    } catch (_: Exception) {
    }
}

/**
 * The extras lambda fills a fresh Bundle that is attached to the Intent before startActivity; with
 * the default lambda the Intent carries an empty Bundle.
 */
inline fun <reified T> Context.newactivity(
    it: Class<T>,
    extras: Bundle.() -> Unit = {}
) {
    val intent = Intent(this, it)
    val bundle = Bundle()
    extras(bundle)
    intent.putExtras(bundle)
    startActivity(intent)
}


fun Context.getStringRes(
    id: Int
): String {
    return resources.getString(id)
}

fun Context.getStringRes(
    id: Int,
    vararg formatArgs: String
): String {
    return resources.getString(id, *formatArgs)
}

inline fun <reified T> Context.getStringRes(
    id: Int,
    vararg formatArgs: T
): String {
    return resources.getString(id, *formatArgs)
}

fun Context.getColorRes(
    id: Int
): Int = ContextCompat.getColor(this, id)


fun Context.getDrawableRes(
    id: Int
): Drawable? = ContextCompat.getDrawable(this, id)


/**
 * Title-cases only the first code point and copies the rest unchanged, stepping by code point so a
 * surrogate pair at the start counts as one character; e.g. "élan" becomes "Élan". Returns this
 * same string when it is empty or its first code point has no different title case.
 */
fun String.getCapitalize(): String {
    val strLen = this.length
    if (strLen == 0) {
        return this
    }
    val firstCodepoint = this.codePointAt(0)
    val newCodePoint = Character.toTitleCase(firstCodepoint)
    if (firstCodepoint == newCodePoint) {
        return this
    }
    // Sized by UTF-16 length, which is never less than the code-point count, so the array cannot
    // overflow; outOffset records how much of it is used.
    val newCodePoints = IntArray(strLen)

    var outOffset = 0
    newCodePoints[outOffset++] = newCodePoint
    var inOffset = Character.charCount(firstCodepoint)
    while (inOffset < strLen) {
        val codepoint = this.codePointAt(inOffset)
        newCodePoints[outOffset++] = codepoint
        inOffset += Character.charCount(codepoint)
    }
    return String(newCodePoints, 0, outOffset)
}



/**
 * Picks the unit from the whole part of log base 1024 of the size, then divides by 1024 to that
 * power; e.g. 1536 gives digitGroups 1, and 1536/1024 = 1.5 gives "1.5 KB". Zero and negative
 * sizes return "0" with no unit.
 */
fun Long.formatSize(): String? {
    if (this <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    // "###0.#" keeps at most one decimal digit and uses the default locale's symbols, so the
    // replace below turns a comma decimal separator into a dot.
    val format = DecimalFormat("###0.#").format(
        this / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
    return format.replace(",", ".")
}


/**
 * On API 30 and above, hides only the status bar through WindowInsetsController and lets a swipe
 * show it for a while; older versions set the fullscreen system UI flags on the decor view
 * instead.
 */
fun Activity.hideStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.apply {
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsets.Type.statusBars())

        }
    } else {
        @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}


fun Activity.showStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Makes the window fit system windows again before showing the bar, so content is laid out
        // below it rather than behind it.
        window.setDecorFitsSystemWindows(true)
        window.insetsController?.apply {
            show(WindowInsets.Type.statusBars())
        }
    } else {
        @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}


/**
 * Reads an enum stored under its class's simple name, the same key putEnumExtra writes. API 33 and
 * above use the type-checked lookup, older versions cast, and a missing or mistyped value throws
 * NullPointerException rather than returning null.
 */
inline fun <reified T : Enum<T>> Intent.getEnumExtra(): T =
    (if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(
        T::class.java.simpleName, T::class.java
    )
    else getSerializableExtra(T::class.java.simpleName)
            as? T)
        ?: throw NullPointerException()

/**
 * Bundle counterpart with the same key rule and the same NullPointerException on a missing value.
 */
inline fun <reified T : Enum<T>> Bundle.getEnumExtra(): T {
    return (if (Build.VERSION.SDK_INT >= 33) getSerializable(
        T::class.java.simpleName,
        T::class.java
    ) else getSerializable(T::class.java.simpleName) as? T) ?: throw NullPointerException()
}

/**
 * Keys the value by its runtime class's simple name, so one Intent holds only one value per enum
 * type; a second put replaces the first.
 */
inline fun <reified T : Enum<T>> Intent.putEnumExtra(victim: T): Intent =
    putExtra(victim::class.java.simpleName, victim)

inline fun <reified T : Enum<T>> Bundle.putEnumExtra(victim: T) {
    putSerializable(victim::class.java.simpleName, victim as Serializable)
}

/**
 * Returns the navigation bar height in pixels, or 0 when the framework reports no navigation bar
 * or has no navigation_bar_height dimen, since getIdentifier returns 0 for unknown names.
 */
fun getBottomNavigationHeight(context: Context): Int {
    val res = context.resources
    if (hasNavigationBar(res)) {
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        if (id > 0) {
            return res.getDimensionPixelSize(id)
        }
    }
    return 0
}

fun Context.sdpToPx(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

/**
 * Scales by display density and rounds to the nearest pixel; e.g. 16 dp is 32 px at density 2.0
 * and 24 px at 1.5.
 */
fun Context.dpToPx(@Dimension dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
    ).roundToInt()


/**
 * Returns null when nothing was ever stored under the key.
 */
fun getStringPreference(context: Context, key: String): String? {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    return sharedPreferences?.run {
        getString(key, null)
    }
}

fun setStringPreference(context: Context, key: String, value: String): Boolean {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    sharedPreferences?.run {
        // An empty key is refused before any write and reported as false.
        if (TextUtils.isEmpty(key)) return false
        val editor = edit()
        editor.putString(key, value)
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit()
    }
    return false
}


/**
 * Each side defaults to the current padding, so passing only paddingTop changes just the top;
 * start and end follow the layout direction.
 */
@SuppressLint("NewApi")
fun View.updatePadding(
    paddingStart: Int = this.paddingStart,
    paddingTop: Int = this.paddingTop,
    paddingEnd: Int = this.paddingEnd,
    paddingBottom: Int = this.paddingBottom,
) =
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

/**
 * Any text containing "@" is judged only as an email and never falls back to the phone check; all
 * other text is judged only as a phone number.
 */
fun String.isValidContactInformation(): Boolean {
    return if (contains("@")) {
        isValidEmail
    } else if (isValidPhone) {
        true
    } else {
        false
    }
}

/**
 * Does nothing when the view has no layout params yet; assigning the params back makes the new
 * height apply on the next layout.
 */
fun View.setHeight(value: Int) {
    val layoutParams = layoutParams
    if (layoutParams != null) {
        layoutParams.height = value
        this.layoutParams = layoutParams
    }
}

fun View.showSnackbar(snackbarText: String, timeLength: Int) {
    Snackbar.make(
        this,
        snackbarText,
        timeLength
    ).show()
}

/**
 * Tries the market: URI first and, on ActivityNotFoundException, repeats with the web store URL.
 * When a launcher is given, the chooser goes through it so the caller receives the result.
 */
fun Context.rateApp(rateUsDialogLauncher: ActivityResultLauncher<Intent>? = null) {
    try {
        val intent = Intent(
            "android.intent.action.VIEW",
            Uri.parse("market://details?id=$packageName")
        )
        if (rateUsDialogLauncher != null) {
            rateUsDialogLauncher.launch(
                Intent.createChooser(intent, getString(R.string.Openwith)),
                null
            )
        } else {
            startActivity(Intent.createChooser(intent, getString(R.string.Openwith)))
        }
    } catch (e: ActivityNotFoundException) {
        val intent = Intent(
            "android.intent.action.VIEW",
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        if (rateUsDialogLauncher != null) {
            rateUsDialogLauncher.launch(
                Intent.createChooser(intent, getString(R.string.Openwith)),
                null
            )
        } else {
            startActivity(Intent.createChooser(intent, getString(R.string.Openwith)))
        }
    } finally {
        // Runs after either path, even if both launches throw, so the flag records an attempt
        // rather than a finished rating.
        config.isRateApp = true
    }
}

fun Context.sendEmail(
    imagesUriList: ArrayList<Uri> = arrayListOf(),
    bodyText: String = "Body of email",
    subjectText: String = "Subject of email",
    emailSendLauncher: ActivityResultLauncher<Intent>? = null
) {
    // Builds a SENDTO mailto intent addressed to the feedback_email string resource, carrying the
    // subject, the body and any image URIs as EXTRA_STREAM.
    val intent = Intent("android.intent.action.SENDTO").apply {
        putExtra(Intent.EXTRA_SUBJECT, subjectText)
        putExtra(Intent.EXTRA_TEXT, bodyText)
        data = "mailto:${getString(R.string.feedback_email)}".toUri()
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, imagesUriList)
        // NEW_TASK allows starting from a Context that is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    try {
        // With a launcher the intent goes out directly, without the chooser used in the other
        // branch.
        if (emailSendLauncher != null) {
            emailSendLauncher.launch(
                intent,
                null
            )
        } else {
            startActivity(Intent.createChooser(intent, getString(R.string.Openwith)))
        }
    } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "Error : ${e.localizedMessage}")
    }
}

fun Context.showPermissionsAlert() {
    getString(
        android.R.string.cancel
    )
}

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Checks every permission without stopping early and returns true only if all are granted; an
 * empty list returns true.
 */
fun Context.isPermissionGranted(vararg fPermissionList: String): Boolean {
    var isGranted = true
    for (i in fPermissionList.indices) {

        if (!(ContextCompat.checkSelfPermission(
                this,
                fPermissionList[i]
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            isGranted = false
        }
    }
    return isGranted
}

/**
 * Opens this app's system details screen; NEW_TASK allows a Context that is not an Activity.
 */
private fun Context.openSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}


/**
 * Opens the same app details screen as openSettings; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
 * screen out of the back stack and the recents list once the user leaves it.
 */
fun Context.doNotAskAgain() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.data = Uri.parse("package:$packageName")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    startActivity(intent)
}

fun Context.toast(
    text: CharSequence,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, text, duration).show()
}

/**
 * Splits milliseconds into hours, minutes and seconds. Hours appear only when non-zero and are
 * zero-padded below 10; e.g. 3,725,000 ms gives "01:02:05" and 65,000 ms gives "01:05".
 */
fun formatDuration(milliSec: Long): String {
    val hours = (milliSec / (1000 * 60 * 60)).toInt()
    val minutes = (milliSec % (1000 * 60 * 60) / (1000 * 60)).toInt()
    val seconds = (milliSec % (1000 * 60) / 1000).toInt()
    var timerString = ""
    var secondsString = ""
    var hoursString = ""
    if (hours < 10 && hours!=0){
        hoursString = "0$hours:"
    }else if (hours >= 10)
        hoursString = "$hours:"

    if (minutes < 10) {
        timerString = "0$minutes"
    } else timerString = minutes.toString() + ""
    if (seconds < 10) {
        secondsString = "0$seconds"
    } else {
        secondsString = seconds.toString() + ""
    }

    return hoursString + timerString + ":" + secondsString
}

/**
 * Reads the framework's config_showNavigationBar flag; a resource id of 0 (not found) counts as no
 * navigation bar.
 */
private fun hasNavigationBar(resources: Resources): Boolean {
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return id > 0 && resources.getBoolean(id)
}


/**
 * Passes this group as parent without attaching, so the inflated root gets layout params suited to
 * this group and the caller must add it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    val inflater = LayoutInflater.from(context)
    return inflater.inflate(layoutRes, this, false)
}

@get:JvmName("isValidEmail")
val String.isValidEmail: Boolean
    get() {
        // Empty strings are rejected before matching, and the whole string must match
        // Patterns.EMAIL_ADDRESS.
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

@get:JvmName("isValidPhone")
val String.isValidPhone: Boolean
    get() {
        //^\s*            : Start of string, followed by any number of whitespaces
        //(?:             : Match but don't capture the following (optional) group
        //\+?             : Optionally match a plus sign
        //(\d{1,3})       : capture up to three digits for a country code
        //)?              : End of the optional group that matched a country code
        //[-. (]*         : Slurp up any cosmetic characters
        //(\d{3})         : capture three digits (area code)
        //[-. )]*         : slurp up any more cosmetic characters
        //(\d{3})         : capture three more digits (prefix)
        //[-. ]*          : slurp up any more cosmetic characters
        //(\d{4})         : capture last four digits (line number)
        //(?: *x(\d+))?   : optional extension
        //\s*$            : trailing whitespace, end of string
        val phoneNumberRegex =
            "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*\$"
        // The pattern is compiled again on every access; matches() requires the whole string to
        // fit, not just part of it.
        val pattern = Pattern.compile(phoneNumberRegex)
        val matcher = pattern.matcher(this)
        return matcher.matches()
    }
