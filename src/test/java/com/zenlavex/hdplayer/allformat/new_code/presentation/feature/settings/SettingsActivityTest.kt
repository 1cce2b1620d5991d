/*
 * Checks the settings screen's labels and what each row opens. The language label shows the stored
 * code's name and follows later changes to it. The theme label reads the stored mode. Each row
 * starts its own screen, with share and rate wrapped in choosers. The theme dialog both stores the
 * picked mode and applies it as AppCompat's default night mode.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.activity.PrivacySettingsActivity
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * Values written through this config in a test are what the screen reads at creation.
     */
    private val config = ApplicationProvider.getApplicationContext<Context>().getConfig()

    @Test
    fun showsLanguageAndThemeAndOpensEachRow() {
        // Both values are set before the activity is built, so its first bind reads them: "fr"
        // shows as French, MODE_NIGHT_NO as light mode.
        config.selectedLanguage = "fr"
        config.appTheme = AppCompatDelegate.MODE_NIGHT_NO
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("French", activity.requireViewById<TextView>(R.id.tvLanguageValue).text.toString())
        assertEquals(activity.getString(R.string.light_mode), activity.requireViewById<TextView>(R.id.tvThemeValue).text.toString())
        // No rebuild or resume follows, so the label must change because the screen reacts to the
        // stored value changing.
        config.selectedLanguage = "de"
        assertEquals("German", activity.requireViewById<TextView>(R.id.tvLanguageValue).text.toString())

        // Robolectric's nextStartedActivity removes the intent it returns, so each call sees only
        // the intent started by its own click.
        fun open(id: Int): Intent {
            activity.requireViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        val language = open(R.id.clLanguage)
        assertEquals(LanguageSelectActivity::class.java.name, language.component?.className)
        // The same is_from_setting extra that the language tests pass in by hand.
        assertTrue(language.getBooleanExtra("is_from_setting", false))
        assertEquals(FeedbackActivity::class.java.name, open(R.id.tvFeedback).component?.className)
        assertEquals(AboutUsActivity::class.java.name, open(R.id.tvAboutUs).component?.className)
        assertEquals(PrivacySettingsActivity::class.java.name, open(R.id.tvPrivacySetting).component?.className)
        // Share and rate start choosers, so the real intent is read from EXTRA_INTENT.
        val share = open(R.id.tvShareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.share_msg), share.getStringExtra(Intent.EXTRA_TEXT))
        val rate = open(R.id.tvRateUs).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("market://details?id=${activity.packageName}", rate.dataString)
    }

    @Test
    fun themeDialogStoresAndAppliesTheChoice() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.clTheme).performClick()
        // Lets the dialog's fragment transaction commit before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no ThemeSelectionDialog is shown, or if more than one is.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ThemeSelectionDialog>().single()
        val root = dialog.requireView()
        root.requireViewById<View>(R.id.rb_system_theme).performClick()
        root.requireViewById<View>(R.id.btnOkay).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, config.appTheme)
        // getDefaultNightMode is process-wide, so this checks the choice was applied, not only
        // stored.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
