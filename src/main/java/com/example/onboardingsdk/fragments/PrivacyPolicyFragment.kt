/*
 * Runs the privacy-policy step of onboarding. onCreateView styles the screen from OnboardingUtils,
 * logs a first-view or repeat-view event, and wires the continue button. That button may request
 * READ_PHONE_STATE with request code 1000. Otherwise it moves on to DefaultBrowserFragment or to
 * checkOverlayPermission. onRequestPermissionsResult handles the answer to that request. On a
 * denial it either moves on to the overlay check or shows a dialog that cannot be cancelled.
 * checkOverlayPermission finishes onboarding only when both the overlay and location checks pass;
 * otherwise it opens the fragment for the first permission that is missing.
 */
package com.example.onboardingsdk.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.utils.AppTrackingManager
import com.example.onboardingsdk.utils.OnboardingUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {

    /**
     * Shared with the activity through ViewModelProvider(requireActivity()), so phone and overlay
     * permission state set here can be seen by other onboarding fragments that use the same
     * activity.
     */
    lateinit var permissionViewModel: PermissionViewModel
    var isRequestingPermission = false
    /**
     * Assigned in onCreateView and assigned again on demand in the permission paths, because
     * getAppTrackingManager reads it without an initialization check.
     */
    private lateinit var appTrackingManager: AppTrackingManager

    /**
     * Initializes both lateinit fields if they are still unset, so this method does not depend on
     * onCreateView having run. It then branches on whether the app may currently draw overlays.
     */
    private fun checkOverlayPermission() {
        if (!::permissionViewModel.isInitialized) {
            permissionViewModel =
                ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
        }
        if (!::appTrackingManager.isInitialized) {
            appTrackingManager = AppTrackingManager(requireContext())
        }


        // Overlay drawing is allowed, so that is recorded in the view model before the local
        // checks below decide whether onboarding can finish.
        if (Settings.canDrawOverlays(requireContext())) {
            permissionViewModel.setOverlayPermissionGranted(true)

            if (!::permissionViewModel.isInitialized) {
                permissionViewModel =
                    ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
            }
            if (!::appTrackingManager.isInitialized) {
                appTrackingManager = AppTrackingManager(requireContext())
            }
            // Local helper. If overlays are not allowed, it opens OverlayPermissionFragment
            // through the activity, passing isFromOverlay = false both in the companion field and
            // in the arguments, and returns false.
            fun isOverlayPermissionEnabled(context: Context): Boolean {
                if (!Settings.canDrawOverlays(requireActivity())) {
                    val activity = requireActivity() as OnboardingActivity
                    OverlayPermissionFragment.isFromOverlay = false
                    val bundle = Bundle()
                    bundle.putBoolean("isFromOverlay", OverlayPermissionFragment.isFromOverlay)
                    val fragment = OverlayPermissionFragment().apply {
                        arguments = bundle
                    }
                    activity.openFragment(fragment)
                    return false
                }
                return true
            }

            // Local helper. When the view model reports no location permission, it opens
            // LocationPermissionFragment and returns false, so the caller stops there.
            fun isLocationPermissionEnabled(context: Context): Boolean {
                if (!permissionViewModel.hasLocationPermission(requireActivity())) {
                    val activity = requireActivity() as OnboardingActivity
                    activity.openFragment(LocationPermissionFragment())
                    return false
                }
                return true
            }
            // && short-circuits, so location is checked only after the overlay check passes, and
            // at most one permission fragment is opened per call.
            fun checkAllPermissions(context: Context): Boolean {
                return isOverlayPermissionEnabled(context)
                        && isLocationPermissionEnabled(context)
            }
            // The cast throws ClassCastException if this fragment is hosted by any activity other
            // than OnboardingActivity; the same holds for the other casts in this class.
            val activity = requireActivity() as OnboardingActivity
            if (checkAllPermissions(activity)) {
                activity.completeOnboarding()
            }
        } else {
            // Overlay not allowed. The flag is stored as false, and OverlayPermissionFragment is
            // added on top of R.id.fragment_container without replacing it, then pushed onto the
            // back stack.
            permissionViewModel.setOverlayPermissionGranted(false)
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            OverlayPermissionFragment.isFromOverlay = false
            val bundle = Bundle()
            bundle.putBoolean("isFromOverlay", OverlayPermissionFragment.isFromOverlay)
            val fragment = OverlayPermissionFragment().apply {
                arguments = bundle
            }
            transaction.add(R.id.fragment_container, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }
    private fun getAppTrackingManager(): AppTrackingManager {
        return appTrackingManager
    }

    /**
     * The callback is enabled and has an empty body. While this fragment is at least STARTED it
     * consumes the system back press, so back does nothing on this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        val statusBarColor = ContextCompat.getColor(requireActivity(), R.color.bg_color)
        window.statusBarColor = statusBarColor
        val binding =
            FragmentPrivacyPolicyBinding.inflate(inflater, container, false)

        appTrackingManager = AppTrackingManager(requireContext())
        permissionViewModel =
            ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
    // Only the case where the app is neither the default browser nor allowed to draw overlays
    // shows ic_progress_1. Any other combination, for example default browser true with overlay
    // false, shows ic_two_steps.
    if (OnboardingUtils.isDefaultBrowser(requireContext()) && Settings.canDrawOverlays(requireContext())) {
            binding.imgProgress.setImageResource(R.drawable.ic_two_steps)
        } else if (!OnboardingUtils.isDefaultBrowser(requireContext()) && Settings.canDrawOverlays(requireContext())) {
            binding.imgProgress.setImageResource(R.drawable.ic_two_steps)
        } else if (OnboardingUtils.isDefaultBrowser(requireContext()) && !Settings.canDrawOverlays(requireContext())) {
            binding.imgProgress.setImageResource(R.drawable.ic_two_steps)
        } else {
            binding.imgProgress.setImageResource(R.drawable.ic_progress_1)
        }

        binding.txtAppName.text = OnboardingUtils.appName
        binding.imgAppIcon.setImageDrawable(OnboardingUtils.appIcon)

        // The rounded background is tinted with the host's theme color. The same color is reused
        // below for the link text and the dialog's grant button.
        val accentColor = OnboardingUtils.themeColor
        val accentBackground = ContextCompat.getDrawable(requireContext(), R.drawable.bg_background)
        accentBackground?.let { DrawableCompat.setTint(it, accentColor) }
        binding.txtContinue.background = accentBackground

        val lightColor = OnboardingUtils.getLightBackgroundColor(requireContext())
        val backgroundLightDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_background_light)
        backgroundLightDrawable?.let {
            DrawableCompat.setTint(it, lightColor)
        }
        binding.txtTitle.background = backgroundLightDrawable

        // A second drawable is fetched so the title and description each get their own tinted
        // instance instead of sharing one view background.
        val lightColor2 = OnboardingUtils.getLightBackgroundColor(requireContext())
        val backgroundLightDrawable2 =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_background_light)
        backgroundLightDrawable2?.let {
            DrawableCompat.setTint(it, lightColor2)
        }
        binding.txtDescription.background = backgroundLightDrawable2

        val fullText = getString(R.string.we_are_excited_to_have_you_on_board)
        val spannable = SpannableString(fullText)

        val spanTarget = getString(R.string.more_info)
        // The search runs on lowercased copies, so the match ignores case. For example, in "Read
        // more info here" the target "More Info" gives startIndex 5 and endIndex 14, and those
        // indices are applied to the original text.
        val startIndex = fullText.lowercase().indexOf(spanTarget.lowercase())
        val endIndex = startIndex + spanTarget.length

        // indexOf returns -1 when the target is not found. In that case no span is set and the
        // title shows as plain text; endIndex is then not used.
        if (startIndex != -1) {
            val clickableSpan = PolicySpanClickListener(this, binding)

            spannable.apply {
                setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    StyleSpan(Typeface.NORMAL),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(accentColor),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.txtTitle.apply {
            text = spannable
            // LinkMovementMethod is what passes taps on the title through to the click span set
            // above; without it the span would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The key defaults to true, so the first ever view logs view_policy_accepted and stores
        // false. Every later view logs the repeat event instead.
        if (getAppTrackingManager().preferences.getBoolean("is_first_time_privacy_policy", true)) {
            getAppTrackingManager().trackEvent("view_policy_accepted")
            getAppTrackingManager().preferences.edit().putBoolean("is_first_time_privacy_policy", false)
                .apply()
        } else {
            getAppTrackingManager().trackRepeatEvent("view_policy_accepted_repeat")
        }
        binding.txtContinue.setOnClickListener {
            var shouldRequestPermission: Boolean
            // On API 30 (R) and below, no phone permission is ever requested. Above that, a
            // request is considered only while READ_PHONE_STATE is not granted.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {

                shouldRequestPermission = false
            } else {
                shouldRequestPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED

            }
            if (shouldRequestPermission) {
                // This flag is set only in onRequestPermissionsResult after a grant. If it is set,
                // the request is skipped and the flow moves on, even though the permission is not
                // granted now.
                val hasPreviouslyGrantedPermission =
                    permissionViewModel.preferences.getBoolean("phone_permission_granted_once", false)
                if (!hasPreviouslyGrantedPermission) {
                    // Request code 1000 is the one onRequestPermissionsResult matches; any other
                    // code is ignored there.
                    requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 1000)
                } else {
                    // Routing: if the app is not the default browser, that step comes first; only
                    // a default-browser app goes on to the overlay check.
                    if (!OnboardingUtils.isDefaultBrowser(requireContext())) {
                        (requireActivity() as OnboardingActivity).openFragment(DefaultBrowserFragment())
                    } else {
                        checkOverlayPermission()
                    }
                }
            } else {
                if (!OnboardingUtils.isDefaultBrowser(requireContext())) {
                    (requireActivity() as OnboardingActivity).openFragment(DefaultBrowserFragment())
                } else {
                    checkOverlayPermission()
                }

            }
        }
        binding.txtPolicy.setOnClickListener {
            // Any exception from starting the activity, such as no app being able to open the
            // policy URL, is caught and printed, so the tap then does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW, OnboardingUtils.privacyPolicyUrl.toUri())
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Fields are initialized again on demand because this callback reads both of them.
        if (requestCode == 1000) {
            if (!::permissionViewModel.isInitialized) {
                permissionViewModel =
                    ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
            }
            if (!::appTrackingManager.isInitialized) {
                appTrackingManager = AppTrackingManager(requireContext())
            }


            // An empty grantResults array, which Android delivers when the request is interrupted,
            // falls into the denial branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionViewModel.trackEvent("phone_permission_granted")
                permissionViewModel.preferences.edit().putBoolean("phone_permission_granted_once", true)
                    .apply()
                permissionViewModel.phonePermissionState.value = true
                getAppTrackingManager().trackEvent("dialog_phone_call_permission_allow")

            } else {
                // When the view model's rationale check is true, the denial is recorded and
                // logged, and onboarding continues to the overlay check. Otherwise a custom dialog
                // is shown and the flow waits on its buttons.
                if (permissionViewModel.shouldShowPermissionRationale(requireActivity())) {
                    permissionViewModel.setPhonePermissionDenied(true)
                    permissionViewModel.phonePermissionState.value = false
                    getAppTrackingManager().trackEvent("dialog_phone_call_permission_deny")
                    checkOverlayPermission()
                }
                else {
                    val context = requireContext()
                    val dailog = Dialog(context)
                    dailog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                    dailog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dailog.setContentView(R.layout.dialog_phone_call_permission_denial)
                    // Together with setCanceledOnTouchOutside(false), back presses and taps
                    // outside cannot dismiss the dialog, so it closes only through its buttons'
                    // listeners.
                    dailog.setCancelable(false)
                    dailog.setCanceledOnTouchOutside(false)
                    dailog.window?.setGravity(Gravity.CENTER)
                    // The dialog is 92% of the screen width, truncated. For example, 1080 px
                    // becomes 993 px; the height wraps its content.
                    val width = (resources.displayMetrics.widthPixels * 0.92).toInt()
                    dailog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

                    val btnGrant = dailog.findViewById<TextView>(R.id.txtGrant)
                    val btnDeny = dailog.findViewById<TextView>(R.id.txtDeny)
                    val accentColor = OnboardingUtils.themeColor
                    // The grant button gets the same theme-tinted background as the continue
                    // button.
                    val accentBackground =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_background)
                    accentBackground?.let { DrawableCompat.setTint(it, accentColor) }
                    btnGrant.background = accentBackground

                    // The last argument selects the action the listener performs
                    btnGrant.setOnClickListener(PermissionDialogClickListener(dailog, this, 0))

                    btnDeny.setOnClickListener(PermissionDialogClickListener(dailog, this, 1))

                    btnDeny.setOnClickListener(PermissionDialogClickListener(dailog, this, 2))

                    // The dialog is not kept in a field, so nothing in this fragment dismisses it
                    // apart from the listeners attached above.
                    dailog.show()
                }
            }
        }
    }
}
