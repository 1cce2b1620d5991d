/*
 * Shows the settings screen: it displays the current language and theme from the injected Config
 * and sends each row to its screen, dialog, web page or share intent. onCreate applies the locale
 * and status bar colour, sets the content, registers itself as a listener on config.prefs and
 * fills both value labels. When either preference changes while the activity lives,
 * onSharedPreferenceChanged refreshes the matching label by key. onDestroy unregisters the
 * listener, pairing the registration in onCreate.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.activity.PrivacySettingsActivity
import com.zenlavex.hdplayer.allformat.databinding.ActivitySettingsBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageSelectActivity
import com.zenlavex.hdplayer.allformat.utils.rateApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Supplies selectedLanguage, appTheme and the prefs this screen watches. Hilt fills it during
     * super.onCreate, so it is usable from the next line of onCreate onward.
     */
    @Inject
    lateinit var config: Config
    private val binding: ActivitySettingsBinding by lazy { ActivitySettingsBinding.inflate(layoutInflater) }

    /**
     * Maps the stored language code to a fixed English name, for example "fr" to French. Any code
     * not listed, including "en", falls to the else branch and shows English.
     */
    private fun setLanguageValue() {
        binding.tvLanguageValue.text = when (config.selectedLanguage) {
            "ar" -> "Arabic"
            "bn" -> "Bengali"
            "de" -> "German"
            "es" -> "Spanish "
            "fr" -> "French"
            "hi" -> "Hindi "
            "it" -> "Italian"
            "ja" -> "Japanese"
            "fa" -> "Persian"
            "pt" -> "Portuguese"
            "ru" -> "Russian"
            "zh" -> "Chinese"
            "ur" -> "Urdu"
            "ms" -> "Malaysian"
            else -> "English"
        }
    }

    private fun setThemeValue() {
        // Only light and dark are fixed modes. Any other value shows the system mode label.
        binding.tvThemeValue.text = when (config.appTheme) {
            AppCompatDelegate.MODE_NIGHT_NO -> getString(R.string.light_mode)
            AppCompatDelegate.MODE_NIGHT_YES -> getString(R.string.dark_mode)
            else -> getString(R.string.system_mode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setLocale runs before the lazy binding is first touched. The layout is inflated at
        // setContentView, after the locale call.
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.setting_bg_color))
        setContentView(binding.root)
        // Registered before the first fill, so any later write to these prefs reaches
        // onSharedPreferenceChanged while this activity exists.
        config.prefs.registerOnSharedPreferenceChangeListener(this)
        setLanguageValue()
        setThemeValue()

        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.clLanguage.setOnClickListener {
            val intent = Intent(this, LanguageSelectActivity::class.java)
            // Marks the launch as coming from settings through the is_from_setting extra.
            intent.putExtra("is_from_setting", true)
            startActivity(intent)
        }
        binding.clTheme.setOnClickListener {
            // The dialog is shown with a null tag. The theme label is not updated from the dialog
            // itself but through the preference listener once appTheme changes.
            val dialog = ThemeSelectionDialog.newInstance()
            dialog.show(this.supportFragmentManager, null)
        }
        binding.tvFeedback.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        binding.tvAboutUs.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        binding.tvRateUs.setOnClickListener {
            rateApp()
        }
        binding.tvShareApp.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/*")
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg))
            startActivity(Intent.createChooser(intent, "Video Player"))
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            WebActivity.openWebActivity(
                this,
                getString(R.string.privacy_policy_url),
                getString(R.string.privacy_policy_text)
            )
        }
        binding.tvPrivacySetting.setOnClickListener {
            startActivity(Intent(this, PrivacySettingsActivity::class.java))
        }
        binding.tvTermsCondition.setOnClickListener {
            WebActivity.openWebActivity(
                this,
                getString(R.string.terms_of_service_url),
                getString(R.string.term_conditions)
            )
        }
    }

    override fun onDestroy() {
        // Unregistering here ends the listener registered in onCreate, so preference writes after
        // destruction no longer call setLanguageValue or setThemeValue on this activity.
        config.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * Only the two keys shown refresh a label; every other key, and a null key, does nothing.
     * These key strings must match the keys under which Config stores selectedLanguage and
     * appTheme, or the labels stop updating.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "selected_language" -> setLanguageValue()
            "app_theme_type" -> setThemeValue()
        }
    }
}
