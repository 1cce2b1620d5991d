package com.example.onboardingsdk.fragments

import androidx.activity.OnBackPressedCallback

/**
 * The onboarding pages' back-press handler: while the page is started, back is swallowed, as on
 * the privacy page, so the flow can't be left half done.
 */
class IgnoreBackPressCallback(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
