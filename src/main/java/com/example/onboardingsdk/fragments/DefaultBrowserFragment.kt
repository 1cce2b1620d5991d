package com.example.onboardingsdk.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.utils.OnboardingUtils
import com.zenlavex.hdplayer.allformat.R

/**
 * Onboarding page that offers to make this app the default browser: Continue opens the system's
 * default-apps settings, and the flow goes on when the user comes back.
 */
class DefaultBrowserFragment : Fragment() {
    private var openedSettings = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_default_browser, container, false)
        val txtContinue = view.findViewById<View>(R.id.txtContinue)
        DrawableCompat.setTint(txtContinue.background.mutate(), OnboardingUtils.themeColor)
        txtContinue.setOnClickListener {
            openedSettings = true
            try {
                startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
            } catch (e: Exception) {
                (requireActivity() as OnboardingActivity).showNextStep()
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        if (openedSettings) (requireActivity() as OnboardingActivity).showNextStep()
    }
}
