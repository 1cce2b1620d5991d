/*
 * Runs the location-permission onboarding screen. onCreateView gets the activity-scoped
 * PermissionViewModel, picks a progress image from a first-visit flag, and builds two consent
 * texts whose LinkSpan and OptionClickListener objects hold this fragment and call back into it. A
 * click on binding.d_2 goes through OptionClickListener action 0 to requestPermissions with code
 * 1002. The answer returns to onRequestPermissionsResult, which records the outcome and, on a
 * fine-location grant, starts the location SDKs. Whether granted or not, it then asks
 * OnboardingActivity for the next step. showPartnersSheet is static so that LinkSpan can open the
 * partner list with only a fragment reference.
 */
package com.example.onboardingsdk.fragments

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.w
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.example.onboardingsdk.utils.AppTrackingManager
import com.example.onboardingsdk.utils.OnboardingUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlavex.hdplayer.allformat.R
import java.util.Locale

class LocationPermissionFragment : Fragment() {
    /**
     * Assigned in onCreateView. Every binding field read below assumes onCreateView has already
     * run on this instance.
     */
    lateinit var binding: w

    /**
     * Created in onCreateView. It is also created in onRequestPermissionsResult when the result
     * reaches an instance where it was never set.
     */
    lateinit var appTrackingManager: AppTrackingManager
    /**
     * Taken from the activity's ViewModelStore, so every screen of the host activity that asks for
     * PermissionViewModel this way shares one instance.
     */
    lateinit var viewModel: PermissionViewModel
    /**
     * Only assigned in onCreateView, which must therefore have run before a granted result is
     * handled.
     */
    lateinit var preferencesManager: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle. The dispatcher uses it only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, IgnoreBackPressCallback(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This changes the host activity's window, not just this fragment, so the colour stays in
        // effect for whatever the activity shows afterwards.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_color)
        val owner = requireActivity()
        // Scoped to the activity rather than the fragment, so the view model outlives this
        // fragment being replaced.
        val provider = ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras
        )
        val modelClass = PermissionViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the one the default ViewModelProvider.get(Class) builds: the DefaultKey
        // prefix plus the qualified class name. This lookup therefore returns any
        // PermissionViewModel already created for the activity instead of making a second one.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            modelClass.java
        ) as PermissionViewModel

        // Inflate the layout and bind its required views
        val view = inflater.inflate(R.layout.fragment_location_permission, container, false)
        // Each required view is looked up by ID, and a missing one fails at once with a
        // NullPointerException naming the resource.
        val imgProgress = ViewBindings.findChildViewById(view, R.id.imgProgress) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgProgress))
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        val root = view as LinearLayout
        val txtContinue = ViewBindings.findChildViewById(view, R.id.txtContinue) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtContinue))
        // txtLocation is only checked for presence. Its reference is neither kept nor passed to
        // the binding.
        ViewBindings.findChildViewById(view, R.id.txtLocation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtLocation))
        val txtOptOut = ViewBindings.findChildViewById(view, R.id.txtOptOut) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtOptOut))
        val txtPartners = ViewBindings.findChildViewById(view, R.id.txtPartners) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtPartners))
        val txtTitle = ViewBindings.findChildViewById(view, R.id.txtTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtTitle))

        // The code below reads views through the binding's fields, not these locals, so the
        // argument order decides which view each field holds.
        binding = w(root, imgProgress, txtContinue, txtOptOut, txtPartners, txtTitle, 3)
        appTrackingManager = AppTrackingManager(requireContext())


        // The flag defaults to true, so the first visit takes this branch and clears it. Later
        // visits take the else branch.
        if (appTrackingManager.preferences.getBoolean(
                "is_first_time_location_permission_activity",
                true
            )
        ) {

            // First visit: trackEvent fires, the flag is written back as false with apply
            // (asynchronously), and ic_progress_3 is shown.
            appTrackingManager.trackEvent("view_enable_location")

            appTrackingManager.preferences.edit()
                .putBoolean("is_first_time_location_permission_activity", false)
                .apply()


            (binding.c_2 as ImageView).setImageResource(R.drawable.ic_progress_3)

        } else {

            // Repeat visits log a separate event name through logEvent rather than trackEvent.
            appTrackingManager.logEvent("view_enable_location_repeat")

            // In the two-step flow the image is ic_two_steps whatever isStepGranted returns;
            // outside that flow it is ic_progress_3. For example, isTwoStepFlow true with
            // isStepGranted false skips this test, enters the next branch and picks ic_two_steps
            // there.
            if (OnboardingUtils.isTwoStepFlow(requireContext()) && OnboardingUtils.isStepGranted(requireContext())) {
                (binding.c_2 as ImageView).setImageResource(R.drawable.ic_two_steps)
            } else if (OnboardingUtils.isTwoStepFlow(requireContext())) {
                if (!OnboardingUtils.isStepGranted(requireContext())) {
                    (binding.c_2 as ImageView).setImageResource(R.drawable.ic_two_steps)
                } else {
                    (binding.c_2 as ImageView).setImageResource(R.drawable.ic_progress_3)
                }
            } else {
                (binding.c_2 as ImageView).setImageResource(R.drawable.ic_progress_3)
            }
        }

        // If getDrawable returns null, binding.d_2 gets a null background. Otherwise the drawable
        // is first tinted with the runtime theme colour.
        val drawable: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_background)
        drawable?.let {
            DrawableCompat.setTint(it, OnboardingUtils.themeColor)
        }
        (binding.d_2 as TextView).background = drawable

        // Set here, before the click listener below is attached, because the granted branch of
        // onRequestPermissionsResult writes through it.
        preferencesManager = PreferencesManager(requireContext())

        (binding.d_2 as TextView).setOnClickListener(
            OptionClickListener(
                this,
                0
            )
        )
        (binding.g as TextView).setTextColor(OnboardingUtils.themeColor)
        // In the first consent text, two phrases become links. Each is found by searching the full
        // localized string for that phrase's own localized resource text.
        val text = getString(R.string.to_opt_out_or_limit_data_usage)
        val spannable: Spannable = SpannableString(text)
        val substring1 = getString(R.string.limit_use_of_sensitive_data)
        val substring2 = getString(R.string.privacy_policy)

        // This match is case-sensitive. indexOf returns -1 when the translation lacks the exact
        // phrase, and the start1 >= 0 guard then leaves the text unlinked.
        val start1 = text.indexOf(substring1)
        val end1 = start1 + substring1.length
        // This match ignores case by lowercasing both strings with Locale.ROOT, and the end uses
        // the phrase's length. Example: the text "Read our Privacy Policy" with the phrase
        // "privacy policy" gives start2 9 and end2 23.
        val start2 = text.lowercase(Locale.ROOT).indexOf(substring2.lowercase(Locale.ROOT))
        val end2 = start2 + substring2.length

        // An underline, a RelativeSizeSpan of 1f (which leaves the size unchanged), the LinkSpan
        // and a fixed colour all cover the same range.
        if (start1 >= 0) {
            spannable.setSpan(UnderlineSpan(), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                RelativeSizeSpan(1f),
                start1,
                end1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Action 0 makes tapping this phrase perform a click on binding.d_2, so it starts the
            // same permission request.
            spannable.setSpan(LinkSpan(this, 0), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val color1 = ContextCompat.getColor(
                requireContext(),
                R.color.black_onboarding
            )
            spannable.setSpan(
                ForegroundColorSpan(color1),
                start1,
                end1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (start2 >= 0) {
            spannable.setSpan(UnderlineSpan(), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                RelativeSizeSpan(1f),
                start2,
                end2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Action 1 opens the privacy policy URL from OnboardingUtils.
            spannable.setSpan(LinkSpan(this, 1), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val color2 = ContextCompat.getColor(
                requireContext(),
                R.color.black_onboarding
            )
            spannable.setSpan(
                ForegroundColorSpan(color2),
                start2,
                end2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        (binding.e_2 as TextView).movementMethod = LinkMovementMethod.getInstance()

        (binding.e_2 as TextView).setHighlightColor(Color.TRANSPARENT)

        (binding.e_2 as TextView).text = spannable

        // The second text is set up like the first. LinkMovementMethod is what lets ClickableSpans
        // receive taps, and a transparent highlight hides the tap highlight.
        val text2 = getString(R.string.you_can_manage_or_withdraw)
        val spannable2: Spannable = SpannableString(text2)
        val substring3 = getString(R.string.partners)

        // Only the partners phrase is linked here, matched without regard to case. A result of -1
        // leaves the text without a link.
        val start3 = text2.lowercase(Locale.ROOT).indexOf(substring3.lowercase(Locale.ROOT))
        val end3 = start3 + substring3.length

        if (start3 != -1) {
            // Action 2 reaches LinkSpan's else branch, which opens showPartnersSheet. Unlike the
            // first text, this phrase gets no underline.
            spannable2.setSpan(LinkSpan(this, 2), start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable2.setSpan(
                RelativeSizeSpan(1f),
                start3,
                end3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val color3 = ContextCompat.getColor(
                requireContext(),
                R.color.black_onboarding
            )
            spannable2.setSpan(
                ForegroundColorSpan(color3),
                start3,
                end3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        (binding.f_2 as TextView).text = spannable2

        (binding.f_2 as TextView).setHighlightColor(Color.TRANSPARENT)
        (binding.f_2 as TextView).movementMethod = LinkMovementMethod.getInstance()

        return binding.b_3 as LinearLayout
    }

    companion object {
        /**
         * The fragment must be attached, since requireContext throws otherwise. Each call builds
         * and shows a new dialog.
         */
        fun showPartnersSheet(fragment: LocationPermissionFragment) {
            val bottomSheetDialog =
                BottomSheetDialog(fragment.requireContext(), R.style.CustomBottomSheetDialogTheme)
            val bottomSheetLayout =
                LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.layout_bottomsheet_partners, null)
            bottomSheetDialog.setContentView(bottomSheetLayout)

            val linMoneData: LinearLayout = bottomSheetLayout.findViewById(R.id.linMoneData)
            val linHUQ: LinearLayout = bottomSheetLayout.findViewById(R.id.linHUQ)
            val linComplementics: LinearLayout = bottomSheetLayout.findViewById(R.id.linComplementics)
            val linOutLogic: LinearLayout = bottomSheetLayout.findViewById(R.id.linOutLogic)
            val linTeragance: LinearLayout = bottomSheetLayout.findViewById(R.id.linTeragance)

            val linMoneDataPolicy: LinearLayout = bottomSheetLayout.findViewById(R.id.linMoneDataPolicy)
            val linHuqPolicy: LinearLayout = bottomSheetLayout.findViewById(R.id.linHuqPolicy)
            val txtComplementicsPolicy: LinearLayout = bottomSheetLayout.findViewById(R.id.txtComplementicsPolicy)
            val txtOutLogicPolicy: LinearLayout = bottomSheetLayout.findViewById(R.id.txtOutLogicPolicy)
            val txtTeragancePolicy: LinearLayout = bottomSheetLayout.findViewById(R.id.txtTeragancePolicy)

            // A partner row is hidden when its OnboardingUtils flag is false. The flags are read
            // each time the sheet is built, so a change shows up the next time it opens.
            if (!OnboardingUtils.moneDataEnabled) {
                linMoneData.visibility = View.GONE
            }
            if (!OnboardingUtils.huqEnabled) {
                linHUQ.visibility = View.GONE
            }
            if (!OnboardingUtils.complementicsEnabled) {
                linComplementics.visibility = View.GONE
            }
            if (!OnboardingUtils.outLogicEnabled) {
                linOutLogic.visibility = View.GONE
            }
            if (!OnboardingUtils.teraganceEnabled) {
                linTeragance.visibility = View.GONE
            }

            // Policy listeners are set whether or not their row is visible. Codes 1 to 5 pick the
            // partner URL in OptionClickListener, and 5 lands in its else branch.
            linMoneDataPolicy.setOnClickListener(OptionClickListener(fragment, 1))
            linHuqPolicy.setOnClickListener(OptionClickListener(fragment, 2))
            txtComplementicsPolicy.setOnClickListener(OptionClickListener(fragment, 3))
            txtOutLogicPolicy.setOnClickListener(OptionClickListener(fragment, 4))
            txtTeragancePolicy.setOnClickListener(OptionClickListener(fragment, 5))

            bottomSheetDialog.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This callback may reach an instance where onCreateView never set these fields, so both
        // are built here the same way. The view model lookup returns the existing activity-scoped
        // instance if one exists.
        if (!::viewModel.isInitialized) {
            val owner = requireActivity()
            val provider = ViewModelProvider(
                owner.viewModelStore,
                owner.defaultViewModelProviderFactory,
                owner.defaultViewModelCreationExtras
            )
            val modelClass = PermissionViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            viewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                modelClass.java
            ) as PermissionViewModel
        }

        if (!::appTrackingManager.isInitialized) {
            appTrackingManager = AppTrackingManager(requireContext())
        }

        // 1002 is the request code used by OptionClickListener action 0. Any other request code is
        // ignored.
        if (requestCode == 1002) {
            // Only the first entry decides. It belongs to ACCESS_FINE_LOCATION, the first
            // permission requested, so a coarse-only grant takes the deny branch. An empty array
            // also counts as a deny.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                appTrackingManager.trackEvent("dialog_location_permission_allow")

                // Writes through preferencesManager, which only onCreateView assigns.
                preferencesManager.putLocationOn(true)

                appTrackingManager.logEvent("data_sdk_location")

                // The location SDKs are started only here, after a grant. The deny branch starts
                // none.
                val locationSDK = LocationSDK(requireActivity())
                locationSDK.initializeAllSDKsSafely()

                // Passes the same label that OptionClickListener gave onPermissionRequested before
                // the request.
                viewModel.onPermissionGranted("location_permission_granted")

            } else {
                appTrackingManager.logEvent("dialog_location_permission_deny")

            }

            // Runs after both grant and deny, so the flow always moves on. The host must be
            // OnboardingActivity, or the cast throws ClassCastException.
            val onboardingActivity = requireActivity() as OnboardingActivity
            onboardingActivity.showNextStep()

        }
    }
}
