package com.example.onboardingsdk.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.example.onboardingsdk.activities.OnboardingActivity

/**
 * Buttons of the phone-permission denial dialog. Action 0 (grant) opens this app's settings page,
 * where the permission can still be turned on; any other action declines. Either way the dialog
 * closes and onboarding goes on.
 */
class PermissionDialogClickListener(
    private val dialog: Dialog,
    private val fragment: PrivacyPolicyFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (action == 0) {
            val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
            fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        }
        (fragment.requireActivity() as OnboardingActivity).showNextStep()
    }
}
