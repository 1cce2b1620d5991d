/*
 * Lets the user choose light, dark or system-following night mode and applies the choice app-wide.
 * When the view is created, the radio button matching the injected Config's stored appTheme is
 * checked. Tapping OK maps the checked button back to an AppCompatDelegate mode. It stores that
 * mode in Config, applies it through setDefaultNightMode, and then dismisses the dialog. Config is
 * injected by the Hilt base class, so it is only read from onCreateView onward.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.FragmentThemeSelectionDialogBinding
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeSelectionDialog : Hilt_ThemeSelectionDialog() {
    /**
     * The binding is inflated once with the fragment's own inflater, and onCreateView returns that
     * same root.
     */
    private val binding by lazy { FragmentThemeSelectionDialogBinding.inflate(layoutInflater) }

    private var fragmentActivity: FragmentActivity? = null

    @Inject
    lateinit var config: Config

    companion object {
        @JvmStatic
        fun newInstance() = ThemeSelectionDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If activity is null this returns early and keeps the value set in onAttach.
        fragmentActivity = activity ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any stored value other than YES or NO checks the system button, for example
        // MODE_NIGHT_FOLLOW_SYSTEM or an unset default.
        binding.rgThemeTypes.check(
            when (config.appTheme) {
                AppCompatDelegate.MODE_NIGHT_YES -> R.id.rb_dark_theme
                AppCompatDelegate.MODE_NIGHT_NO -> R.id.rb_light_theme
                else -> R.id.rb_system_theme
            }
        )
        binding.btnOkay.setOnClickListener {
            // Anything other than dark or system (including no selection) means light
            val theme = when (binding.rgThemeTypes.checkedRadioButtonId) {
                R.id.rb_dark_theme -> AppCompatDelegate.MODE_NIGHT_YES
                R.id.rb_system_theme -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
            // The mode is saved before it is applied, so any activity recreated by
            // setDefaultNightMode reads the new value.
            config.appTheme = theme
            AppCompatDelegate.setDefaultNightMode(theme)
            dismiss()
        }
        return binding.root
    }
}
