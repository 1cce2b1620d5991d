package com.zenlavex.hdplayer.allformat.new_code.common.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.T
import androidx.core.view.I0
import androidx.core.view.J0
import androidx.core.view.L0
import com.bumptech.glide.d
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import java.util.Locale

/**
 * Base activity that applies the saved language before resources load and reapplies window inset
 * settings on each resume.
 */
open class FullScreenActivity : AppCompatActivity() {
    /**
     * Runs before onCreate, so resources loaded later already use the saved language.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(context, getConfig(context).selectedLanguage))
        val locale = Locale(getConfig(context).selectedLanguage)
        // baseContext is only the wrapped context after super.attachBaseContext, so this must stay
        // after that call.
        val res: Resources = this.baseContext.resources
        val config = res.configuration
        config.locale = locale
        res.updateConfiguration(config, res.displayMetrics)
    }

    /**
     * A new controller is built on every resume instead of being kept from onCreate.
     */
    override fun onResume() {
        super.onResume()
        val w = window
        val decorView = window.decorView
        val keyboardController = T(decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Pick the insets controller implementation matching the platform version
        val windowInsetController: d = if (sdkInt >= 30) {
            val controller = L0(w.insetsController, keyboardController)
            controller.d = w
            controller
        } else if (sdkInt >= 26) {
            J0(w, keyboardController)
        } else {
            I0(w, keyboardController)
        }
        windowInsetController.x(2)
        windowInsetController.M()
    }
}
