/*
 * Turns a tap on a span in the location consent text into one of three actions chosen by the
 * action code. Code 0 clicks the view held in binding.d_2, which runs the same location permission
 * request as that view. Code 1 opens OnboardingUtils.privacyPolicyUrl in an outside viewer. Any
 * other value opens LocationPermissionFragment's partners bottom sheet.
 */
package com.example.onboardingsdk.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.example.onboardingsdk.utils.OnboardingUtils

/**
 * The action is fixed at construction. LocationPermissionFragment creates these spans with codes
 * 0, 1 and 2.
 */
class LinkSpan(private val fragment: LocationPermissionFragment, private val action: Int) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        when (action) {
            0 -> {
                (fragment.binding.d_2 as TextView).performClick()
            }

            1 -> {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            OnboardingUtils.privacyPolicyUrl
                        )
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.startActivity(intent)

                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

            }

            else -> {
                try {
                    LocationPermissionFragment.showPartnersSheet(fragment)

                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

            }

        }

    }
}
