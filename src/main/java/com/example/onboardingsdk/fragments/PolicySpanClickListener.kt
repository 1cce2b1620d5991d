package com.example.onboardingsdk.fragments

import android.text.style.ClickableSpan
import android.view.View
import com.zenlavex.hdplayer.allformat.databinding.FragmentPrivacyPolicyBinding

/**
 * The "more info" link on the privacy page: opens the privacy policy through the page's policy
 * button.
 */
class PolicySpanClickListener(
    private val fragment: PrivacyPolicyFragment,
    private val binding: FragmentPrivacyPolicyBinding
) : ClickableSpan() {
    override fun onClick(widget: View) {
        binding.txtPolicy.performClick()
    }
}
