package com.example.onboardingsdk.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.onboardingsdk.fragments.DefaultBrowserFragment
import com.example.onboardingsdk.fragments.LocationPermissionFragment
import com.example.onboardingsdk.fragments.OverlayPermissionFragment
import com.example.onboardingsdk.fragments.PrivacyPolicyFragment
import com.example.onboardingsdk.utils.OnboardingUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import com.zenlavex.hdplayer.allformat.new_code.data.repository.PermissionManagerImpl
import java.util.Locale

/**
 * Hosts the onboarding pages in fragment_container: privacy policy (with the phone permission),
 * default browser, overlay access and location, each shown once when still needed. Then it opens
 * the screen the splash would have chosen.
 */
class OnboardingActivity : AppCompatActivity() {

    private lateinit var permissionViewModel: PermissionViewModel
    private val shownPages = mutableSetOf<Class<*>>()

    override fun attachBaseContext(newBase: Context) {
        val language = OnboardingUtils.languageCode
        if (language.isEmpty()) return super.attachBaseContext(newBase)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(language))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        OnboardingUtils.init(this)
        supportFragmentManager.addFragmentOnAttachListener { _, fragment -> shownPages.add(fragment.javaClass) }
        permissionViewModel = ViewModelProvider(this)[PermissionViewModel::class.java]
        permissionViewModel.phonePermissionState.observe(this) { granted ->
            permissionGranted = granted
            if (granted) onPermissionGranted()
        }
        if (savedInstanceState == null) openFragment(PrivacyPolicyFragment())
    }

    fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    /** The phone permission was granted on the privacy page: go on to the next page. */
    fun onPermissionGranted() = showNextStep()

    /** Opens the first page that is still needed and not yet shown, or ends onboarding. */
    fun showNextStep() {
        val next = when {
            !OnboardingUtils.isDefaultBrowser(this) && DefaultBrowserFragment::class.java !in shownPages -> DefaultBrowserFragment()
            !Settings.canDrawOverlays(this) && OverlayPermissionFragment::class.java !in shownPages -> OverlayPermissionFragment()
            !permissionViewModel.hasLocationPermission(this) && LocationPermissionFragment::class.java !in shownPages -> LocationPermissionFragment()
            else -> return completeOnboarding()
        }
        openFragment(next)
    }

    /** Opens the permission screen when storage access is missing, else home, and closes. */
    fun completeOnboarding() {
        val permissionManager = PermissionManagerImpl(applicationContext, getConfig())
        val screen = if (permissionManager.hasRequiredOpenPermissionScreen(this)) {
            "com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity"
        } else {
            "com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity"
        }
        startActivity(Intent().setClassName(this, screen))
        finish()
    }

    companion object {
        /** The last phone permission result seen on the privacy page. */
        @JvmField
        var permissionGranted: Boolean? = null
    }
}
