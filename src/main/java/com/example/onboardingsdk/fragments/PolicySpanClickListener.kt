package com.example.onboardingsdk.fragments

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.example.onboardingsdk.utils.OnboardingUtils
import com.zenlavex.hdplayer.allformat.databinding.FragmentPrivacyPolicyBinding

/**
 * The "more info" link on the privacy page: opens the privacy policy, as the page's policy button
 * does.
 */
class PolicySpanClickListener(
    private val fragment: PrivacyPolicyFragment,
    private val binding: FragmentPrivacyPolicyBinding
) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(OnboardingUtils.privacyPolicyUrl)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
