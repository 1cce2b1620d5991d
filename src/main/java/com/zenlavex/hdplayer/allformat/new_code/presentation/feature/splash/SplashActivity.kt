/*
 * Splash screen that slides its intro views upward, starts an interstitial load and, after a wait,
 * opens onboarding, the permission screen or the main screen. onCreate starts the animation and
 * the wait together. The wait sets isDelayCompleted and navigates only if the screen is in the
 * foreground; otherwise onResume navigates later. The three flags are read and written only on the
 * main dispatcher, and isNextScreenCalled makes navigation happen at most once.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.utils.OnboardingUtils
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ActivitySplashBinding
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.extension.referencedViews
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.MainDispatcher
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity
import dagger.hilt.android.AndroidEntryPoint
import hm.mod.update.up
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("CustomSplashScreen,SourceLockedOrientationActivity")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Used only for the polling wait in waitAndShowNextScreen; all flag and UI work goes through
     * mainDispatcher.
     */
    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var config: Config

    /**
     * Inflated on first access by setContentView in onCreate, which comes before startAnimation's
     * coroutine reads groupSplashIntro.
     */
    private val binding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Set once the wait ends; lets onResume take over navigation if the wait finished while the
     * screen was stopped.
     */
    private var isDelayCompleted = false
    private var isOnForeground = false
    private var isNextScreenCalled = false

    /**
     * Reached from the wait's coroutine as well as from onResume, both on the main dispatcher. It
     * runs once, so a later resume (e.g. when an ad over the splash closes) loads no second ad and
     * opens no second screen.
     */
    private suspend fun callNextScreen() {
        if (isNextScreenCalled) return
        isNextScreenCalled = true
        // True when the phone-state permission is missing or overlays are not allowed. If both are
        // in place, it is true only when a location permission can still be asked with a
        // rationale. Example: overlay allowed, fine location denied with rationale shown, then
        // onboarding opens.
        val needToOpenOnboarding =
            if (permissionManager.hasPhoneStatePermission() && Settings.canDrawOverlays(this)) {
                Manifest.permission.ACCESS_FINE_LOCATION.canAskPermission() ||
                        Manifest.permission.ACCESS_COARSE_LOCATION.canAskPermission()
            } else {
                true
            }

        withContext(mainDispatcher) {
            if (needToOpenOnboarding) {
                // The trailing lambda carries the onboarding launch. It passes the stored language
                // to the onboarding SDK before starting it.
                admobAdManager.loadInterstitialAd(
                    activity = this@SplashActivity, adId = getString(R.string.getInterstitial_id),
                    maxRetryAttempt = 1
                ) {
                    OnboardingUtils.languageCode = config.selectedLanguage
                    startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                    // Finishing after a short delay rather than at once, unlike the other branch.
                    finishScreenWithDelay()
                }
            } else {
                val nextScreen =
                    if (permissionManager.hasRequiredOpenPermissionScreen(this@SplashActivity)) {
                        PermissionActivity::class.java
                    } else {
                        MainActivity::class.java
                    }
                // Zero enter and exit animations, so the splash is replaced without a visible
                // transition.
                startActivity(
                    Intent(this@SplashActivity, nextScreen),
                    ActivityOptions.makeCustomAnimation(this@SplashActivity, 0, 0).toBundle()
                )
                finish()
            }
        }
    }

    /**
     * Returns true only when the permission is not granted and the system says a rationale should
     * be shown. A granted permission always gives false, even though the rationale is still
     * queried.
     */
    private fun String.canAskPermission(): Boolean {
        val isPermissionNotGranted =
            ContextCompat.checkSelfPermission(
                this@SplashActivity,
                this
            ) != PackageManager.PERMISSION_GRANTED

        val shouldShowRequestPermissionRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(this@SplashActivity, this)

        return if (isPermissionNotGranted) {
            shouldShowRequestPermissionRationale
        } else {
            false
        }
    }

    /**
     * Runs in lifecycleScope, so if the activity is destroyed within the 200 ms the coroutine is
     * cancelled and finish is not called again.
     */
    private fun finishScreenWithDelay() {
        lifecycleScope.launch(mainDispatcher) {
            delay(200L)
            finish()
        }
    }

    private fun startAnimation() {
        lifecycleScope.launch(mainDispatcher) {
            // Started alongside the animation with no callback. waitAndShowNextScreen polls
            // isAdLoadProcessing and isAdLoad to see how this load is going.
            admobAdManager.loadInterstitialAd(
                activity = this@SplashActivity,
                adId = getString(R.string.getInterstitial_id)
            )
            // Distance is a fraction of screen height. For example, 2400 px / 3.5 ≈ 685.7 px,
            // moved upward because the value is negated.
            val yMovement = (resources.displayMetrics.heightPixels / 3.5)
            binding.groupSplashIntro.referencedViews().forEach { view ->
                val objectAnimator =
                    ObjectAnimator.ofFloat(view, "translationY", -yMovement.toFloat())
                objectAnimator.duration = 1000
                objectAnimator.interpolator = AccelerateDecelerateInterpolator()
                objectAnimator.start()
            }
        }
    }

    private fun waitAndShowNextScreen() {
        // Navigation becomes possible after 1 s plus up to 2 s of polling, so between about 1 and
        // 3 s after onCreate.
        lifecycleScope.launch(ioDispatcher) {
            delay(1000L)
            // Give a pending interstitial load up to 2 seconds to finish
            withTimeoutOrNull(2000L) {
                // Stops as soon as no load is in progress or an ad is loaded, checking every 200
                // ms. The timeout result is ignored, so a stuck load only delays navigation.
                while (admobAdManager.isAdLoadProcessing && !(admobAdManager.isAdLoad)) {
                    delay(200)
                }
                true
            }
            // On the main thread, where onResume and onStop change the flags too. Set before the
            // foreground check so that onResume can navigate if the wait ended while the screen
            // was stopped.
            withContext(mainDispatcher) {
                isDelayCompleted = true
                if (!isOnForeground) {
                    return@withContext
                }
                callNextScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        up.process(this)
        super.onCreate(savedInstanceState)
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)

        // Portrait is locked on every API level except exactly Android O (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Global flags are reset before the splash's own ad load and animation begin.
        Constant.IS_INTRO_INTERSTITIAL_SHOW = false
        Constant.IS_SPLASH_SCREEN = true
        startAnimation()
        waitAndShowNextScreen()

    }

    override fun onResume() {
        super.onResume()
        isOnForeground = true

        // Covers the case where the wait ended while the screen was stopped. callNextScreen's
        // guard stops a second navigation if the wait already navigated.
        if (isDelayCompleted) {
            lifecycleScope.launch(mainDispatcher) {
                callNextScreen()
            }
        }
    }

    override fun onStop() {
        // Cleared before super so that a wait ending while stopped only records isDelayCompleted
        // and leaves navigation to the next onResume.
        isOnForeground = false
        super.onStop()
    }
}
