package com.example.onboardingsdk.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.utils.OnboardingUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import com.zenlavex.hdplayer.allformat.R

/**
 * Onboarding page for overlay access ("display over other apps"). Continue opens the system's
 * overlay page for this app; "how does it work" explains it in a sheet first. Coming back with
 * access on goes on; without it, a dialog offers the app's settings page or to go on anyway.
 */
class OverlayPermissionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_overlay_permission, container, false)
        val txtContinue = view.findViewById<View>(R.id.txtContinue)
        DrawableCompat.setTint(txtContinue.background.mutate(), OnboardingUtils.themeColor)
        txtContinue.setOnClickListener(SheetClickListener(this, 0))
        view.findViewById<View>(R.id.txtHow).setOnClickListener(SheetClickListener(this, 1))
        return view
    }

    /** Opens the system's overlay page when access is off, else goes on. */
    fun checkOverlayPermission() {
        if (Settings.canDrawOverlays(requireContext())) return onOverlayGranted()
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().packageName))
        startActivityForResult(intent, OVERLAY_REQUEST)
    }

    /** The explanation sheet's Grant button: on to the system page. */
    fun onBottomSheetDismissed() = checkOverlayPermission()

    /** The denial dialog was closed without going to settings: go on without overlay access. */
    fun onDialogDismissed() = (requireActivity() as OnboardingActivity).showNextStep()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != OVERLAY_REQUEST && requestCode != APP_SETTINGS_REQUEST) return
        when {
            Settings.canDrawOverlays(requireContext()) -> onOverlayGranted()
            requestCode == OVERLAY_REQUEST -> showDeniedDialog()
            else -> onDialogDismissed()
        }
    }

    private fun onOverlayGranted() {
        ViewModelProvider(requireActivity())[PermissionViewModel::class.java].setOverlayPermissionGranted(true)
        (requireActivity() as OnboardingActivity).showNextStep()
    }

    private fun showDeniedDialog() {
        val dialog = Dialog(requireContext())
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_overlay_denied)
        dialog.setCancelable(false)
        val txtGrant = dialog.findViewById<View>(R.id.txtGrant)
        DrawableCompat.setTint(txtGrant.background.mutate(), OnboardingUtils.themeColor)
        txtGrant.setOnClickListener {
            // Opens this app's page in system settings for the user to allow the overlay there.
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivityForResult(intent, APP_SETTINGS_REQUEST, null)
        }
        dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
            onDialogDismissed()
        }
        dialog.show()
    }

    companion object {
        var isFromOverlay = false
        private const val OVERLAY_REQUEST = 1001
        private const val APP_SETTINGS_REQUEST = 1003
    }
}
