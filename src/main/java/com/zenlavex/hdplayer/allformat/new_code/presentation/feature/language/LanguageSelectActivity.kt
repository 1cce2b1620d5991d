/*
 * Shows the language picker: the view model's list feeds the RecyclerView adapter, and a row tap
 * sends that row's code back to the view model, which re-emits the list with the new selection.
 * The check button and both kinds of back (the toolbar arrow and system back) end in
 * selectLanguage. That method records that a language was chosen, stores the code in Config only
 * on confirm, reapplies the locale, and then either opens the next screen or closes. A banner ad
 * loads at the bottom, and closing that ad shows a tap-to-continue popup.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdSize
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ActivityLanguageSelectBinding
import com.zenlavex.hdplayer.allformat.databinding.LayoutTapToContinueBinding
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdEventListener
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beGone
import com.zenlavex.hdplayer.allformat.new_code.common.extension.isInternetAvailable
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Language
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LanguageSelectActivity : Hilt_LanguageSelectActivity() {
    private val binding by lazy { ActivityLanguageSelectBinding.inflate(layoutInflater) }

    @Inject
    lateinit var languageAdapter: LanguageAdapter

    @Inject
    lateinit var config: Config

    private val viewModel: LanguageViewModel by viewModels()

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setLocale runs before setContentView, so the lazy binding is first inflated only after
        // the locale has been applied.
        setLocale()

        setStatusBarColor(ContextCompat.getColor(this, R.color.setting_bg_color))
        setContentView(binding.root)

        loadBannerAd()
        // A missing or false is_from_setting value sets the shared IS_SPLASH_SCREEN flag to true,
        // and opening from settings sets it to false.
        Constant.IS_SPLASH_SCREEN = !viewModel.isFromSetting
        // The flow replays its last list, and collection stays active while the lifecycle is at
        // least CREATED, so the adapter gets the current list even after recreation.
        viewModel
            .languageListFlow
            .onEach { languageList ->
                languageAdapter.differ.submitList(languageList)
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        // Row taps only update the view model's selection and re-emit the list; the choice is
        // written to Config only when the check button is pressed.
        languageAdapter.languageSelectCallback = ::applyLanguageChoice
        binding.rvLanguage.apply {
            layoutManager =
                LinearLayoutManager(this@LanguageSelectActivity)
            adapter = languageAdapter
        }
        binding.imgCheck.setOnClickListener(::confirmLanguageSelection)
        // Going through the dispatcher makes the toolbar arrow and system back share the callback
        // registered below.
        binding.imgBack.setOnClickListener(::navigateBack)
        // While this enabled callback is registered, system back no longer finishes the activity
        // by default; selectLanguage(false) decides where to go instead.
        onBackPressedDispatcher.addCallback {
            handleBackPressed()
        }
    }

    fun confirmLanguageSelection(view: View) {
        selectLanguage(true)
    }

    private fun handleBackPressed() {
        selectLanguage(false)
    }

    private fun applyLanguageChoice(language: Language) {
        viewModel.updateLanguageList(language.languageCode)
    }

    fun navigateBack(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * With no connection the ad card is hidden and no request is made; a failed load also hides
     * the card, and closing a shown ad opens the tap-to-continue popup.
     */
    private fun loadBannerAd() {
        if (isInternetAvailable()) {
            admobAdManager.loadAdaptiveBanner(
                this@LanguageSelectActivity,
                binding.frameAd,
                getString(R.string.banner_id),
                true,
                AdSize.getPortraitInlineAdaptiveBannerAdSize(
                    this@LanguageSelectActivity,
                    -1
                ),
                object : AdEventListener {
                    override fun onAdClicked() {}

                    override fun onAdClosed() {
                        showTapToContinuePopup()
                    }

                    override fun onAdLoaded(data: Any?) {}

                    override fun onLoadError(error: String) {
                        binding.cardAd.beGone()
                    }
                },
            )
        } else {
            binding.cardAd.beGone()
        }
    }

    /**
     * With isConfirmed false, only the "selected" flags are written and the previously stored
     * code is kept.
     */
    private fun selectLanguage(isConfirmed: Boolean) {
        // The tracking flag and Config.isLanguageSelected are written on both confirm and back, so
        // leaving this screen either way counts as having chosen a language.
        val sharedPreferences = getSharedPreferences("tracking_preferences", MODE_PRIVATE)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        sharedPreferences
            .edit()
            .putBoolean("is_language_selected", true)
            .apply()

        if (isConfirmed) {
            config.selectedLanguage = viewModel.selectedLanguageCode
        }

        config.isLanguageSelected = true

        setLocale()

        // As task root there is no screen to return to, so back also goes on into the app;
        // otherwise back only finishes and returns to the caller. Confirming always starts the
        // permission screen or the main screen, and finishAffinity closes this activity and those
        // below it in the task, so back from the new screen cannot come here.
        if (isTaskRoot || isConfirmed) {
            val intent = if (permissionManager.hasRequiredOpenPermissionScreen(this)) {
                Intent(this, PermissionActivity::class.java)
            } else {
                Intent(this, MainActivity::class.java)
            }
            startActivity(intent)
            finishAffinity()
        } else {
            finish()
        }
    }

    /**
     * The popup is shown from the check button with a vertical offset of -20 pixels, which places
     * it above the normal drop-down position.
     */
    private fun showTapToContinuePopup() {
        val popupBinding = LayoutTapToContinueBinding.inflate(layoutInflater)

        // Create the PopupWindow
        val popupWindow = PopupWindow(this)

        // Set the content view and background
        popupWindow.contentView = popupBinding.root
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Taps outside close the popup; set before showing, which applies it
        popupWindow.isOutsideTouchable = true

        // Show the PopupWindow
        popupWindow.showAsDropDown(binding.imgCheck, 0, -20, Gravity.BOTTOM)

        // Dim the background
        val window: Window = (binding.imgCheck.context as Activity).window
        // The same attributes object is changed and then reassigned, because assigning
        // window.attributes is what applies the alpha: 0.5 while the popup is shown and 1 again on
        // dismiss.
        val layoutParams = window.attributes
        layoutParams.alpha = 0.5f
        window.attributes = layoutParams

        popupWindow.setOnDismissListener {
            layoutParams.alpha = 1f
            window.attributes = layoutParams
        }
    }
}
