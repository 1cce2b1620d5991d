/*
 * Base activity that applies the saved app language before resources are used and hides the system
 * bars each time it resumes. attachBaseContext wraps the incoming context with the selected
 * language. It then also writes that locale into the base context's resource configuration.
 * onResume puts the window in immersive mode, where a swipe shows the bars only for a short time.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import java.util.Locale

open class FullScreenActivity : AppCompatActivity() {
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(context, context.getConfig().selectedLanguage))
        // The Locale is built from the raw saved string, e.g. "en" gives language en with no
        // country.
        val locale = Locale(context.getConfig().selectedLanguage)
        val res: Resources = this.baseContext.resources
        val config = res.configuration
        config.locale = locale
        res.updateConfiguration(config, res.displayMetrics)
    }

    override fun onResume() {
        super.onResume()
        val w = window
        val decorView = window.decorView
        // The platform's insets controller for this version, as core picks it
        val windowInsetController = WindowCompat.getInsetsController(w, decorView)
        windowInsetController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetController.hide(WindowInsetsCompat.Type.systemBars())
    }
}
