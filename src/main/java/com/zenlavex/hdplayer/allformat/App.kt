/*
 * Starts the app: it publishes the instance, sets the app-wide night mode from Config read through
 * the Hilt component, and starts the app-open manager with this application. The component is
 * first built by the generatedComponent() call in onCreate.
 */
package com.zenlavex.hdplayer.allformat

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.load.model.e
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AppOpenManagerNew
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ScopeModule
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Application and the root of the Hilt graph: builds ApplicationComponent once, on first use.
 */
class App : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        // Runs only when the component is first requested, not when App is constructed, and each
        // module is a fresh instance.
        ApplicationComponent(e(this), ApplicationModule(), DispatcherModule(), ScopeModule())
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        instance = this
        val component = generatedComponent() as ApplicationComponent
        // appTheme goes straight to setDefaultNightMode, so it must hold one of
        // AppCompatDelegate's night-mode constants.
        AppCompatDelegate.setDefaultNightMode((component.configProvider.get() as Config).appTheme)
        AppOpenManagerNew(this)
    }

    companion object {
        @JvmStatic
        var instance: App? = null
    }
}
