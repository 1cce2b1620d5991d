package com.example.onboardingsdk.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenlavex.hdplayer.allformat.R

/**
 * What the host app tells the onboarding pages: language, name, icon, accent colour, privacy
 * policy link and which location partners are on. OnboardingActivity fills what is left unset.
 */
object OnboardingUtils {
    var languageCode: String = ""
    var appName: CharSequence = ""
    var appIcon: Drawable? = null
    var themeColor: Int = 0
    @JvmField
    var privacyPolicyUrl: String = ""

    var moneDataEnabled = true
    var teraganceEnabled = true
    var huqEnabled = false
    var complementicsEnabled = false
    var outLogicEnabled = false

    fun init(context: Context) {
        if (appName.isEmpty()) appName = context.applicationInfo.loadLabel(context.packageManager)
        if (appIcon == null) appIcon = context.applicationInfo.loadIcon(context.packageManager)
        if (themeColor == 0) themeColor = ContextCompat.getColor(context, R.color.theme_color)
        if (privacyPolicyUrl.isEmpty()) privacyPolicyUrl = context.getString(R.string.privacy_policy_url)
    }

    /** The accent colour, faint enough to sit behind black text. */
    fun getLightBackgroundColor(context: Context): Int = ColorUtils.setAlphaComponent(themeColor, 0x26)

    /** Whether this app opens web links by default. */
    fun isDefaultBrowser(context: Context): Boolean {
        val viewWeb = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val handler = context.packageManager.resolveActivity(viewWeb, PackageManager.MATCH_DEFAULT_ONLY)
        return handler?.activityInfo?.packageName == context.packageName
    }

    /** Only two steps remain when the default-browser or the overlay step needs nothing. */
    fun isTwoStepFlow(context: Context): Boolean = isDefaultBrowser(context) || isStepGranted(context)

    fun isStepGranted(context: Context): Boolean = Settings.canDrawOverlays(context)
}
