/*
 * Collects a feedback report of issue chips, free text and optional images, and hands it to an
 * email app through a chooser. Picked images go into FeedbackViewModel, whose feedbackImagesFlow
 * feeds the horizontal image list; removing an image in the adapter goes back through the view
 * model, which emits the new list. Picking needs the file permission from PermissionManager: a
 * denial shows a warning dialog, a permanent denial opens system settings, and coming back from
 * settings checks the permission again. On submit the latest paths become FileProvider URIs
 * attached to the email, and when the email activity returns a completion sheet appears; closing
 * it ends the screen.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ActivityFeedbackBinding
import com.zenlavex.hdplayer.allformat.databinding.LayoutFeedbackCompleteMessageBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.openSystemPermissionActivity
import com.zenlavex.hdplayer.allformat.new_code.common.extension.permissionsBuilder
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.PermissionWarningDialogFragment
import com.zenlavex.hdplayer.allformat.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<FeedbackViewModel>()
    /**
     * All three launchers are assigned in onCreate, since registerForActivityResult must run
     * before the activity is started; using one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emailSendLauncher: ActivityResultLauncher<Intent>
    private lateinit var systemPermissionLauncher: ActivityResultLauncher<Intent>
    @Inject
    lateinit var feedbackImageAdapter: FeedbackImageAdapter
    private lateinit var imagePickLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Builds the device details for the email body; linkedMapOf keeps insertion order, and the map
     * is embedded through its toString, e.g. {App Version=…, Screen Resolution=1080 x 2340, …}.
     */
    private fun getAppInfo(): Map<String, String> {
        val appInfo = linkedMapOf<String, String>()

        val version = try {
            // versionName can itself be null, and that case also ends up as "Unknown".
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        appInfo["App Version"] = version ?: "Unknown"

        val displayMetrics = resources.displayMetrics
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels
        appInfo["Screen Resolution"] = "$width x $height"

        appInfo["OS Version"] = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
        // Empty when the default locale has no region set.
        appInfo["Country"] = Locale.getDefault().country
        appInfo["Device Name"] = "${Build.MANUFACTURER} ${Build.MODEL}"

        return appInfo
    }

    /**
     * The launcher uses PickMultipleVisualMedia, so this ImageOnly request lets the user pick
     * several images in one go.
     */
    private fun makePickImageRequest() {
        imagePickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun makeStoragePermissionRequest() {
        // Each call builds a new request; the listener removes itself after its one result, so
        // repeated requests do not pile up listeners.
        val request = permissionsBuilder(permissionManager.getFilePermission()).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                when {
                    result.allGranted() -> {
                        // All the permissions are granted..
                        makePickImageRequest()
                    }

                    // Checked before anyDenied so that a permanent denial goes to settings rather
                    // than to the warning dialog.
                    result.anyPermanentlyDenied() -> {
                        // The user has permanently denied the permission..
                        // You have to start the phone's settings activity.
                        this@FeedbackActivity.openSystemPermissionActivity(systemPermissionLauncher)
                    }

                    result.anyDenied() -> {
                        // The user has denied the permission for this time..
                        showStoragePermissionWarningDialog()
                    }
                }
                // Remove the listener from the request.
                request.removeListener(this)
            }
        })
        // Send the request.
        request.send()
    }

    private fun showStoragePermissionWarningDialog() {
        // If the user agrees in the dialog, the permission is requested again, which can lead back
        // here on another denial.
        PermissionWarningDialogFragment.newInstance(true) { granted ->
            if (granted) makeStoragePermissionRequest()
        }.show(supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this@FeedbackActivity,
            R.color.setting_bg_color))
        setContentView(binding.root)
        Constant.IS_SPLASH_SCREEN = false
        // Cancelling the picker gives an empty list, which is ignored so the view model only sees
        // real additions.
        imagePickLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
                if (uris.isNotEmpty()) {
                    viewModel.addPickedImage(uris)
                }
            }
        emailSendLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { results ->
                val sheetBinding = LayoutFeedbackCompleteMessageBinding.inflate(layoutInflater)
                val bottomSheet = BottomSheetDialog(this@FeedbackActivity)

                bottomSheet.setContentView(sheetBinding.root)
                bottomSheet.show()
                // Both buttons only dismiss, so every way of closing the sheet, including back or
                // an outside tap, finishes the activity.
                bottomSheet.setOnDismissListener { this@FeedbackActivity.finish() }
                sheetBinding.btnSubmit.setOnClickListener {
                    bottomSheet.dismiss()
                }
                sheetBinding.imgClose.setOnClickListener {
                    bottomSheet.dismiss()
                }
            }

        systemPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (permissionManager.hasFilePermission()) {
                    makePickImageRequest()
                } else {
                    showStoragePermissionWarningDialog()
                }
            }

        binding.rvImages.let {
            it.layoutManager =
                LinearLayoutManager(this@FeedbackActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false)
            it.adapter = feedbackImageAdapter
        }

        // Collected only while at least STARTED; the differ compares the new path list with the
        // shown one before updating rows.
        viewModel.feedbackImagesFlow
            .onEach { paths -> feedbackImageAdapter.differ.submitList(paths) }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // Removal is sent to the view model instead of the adapter's own list, keeping the flow as
        // the single source of the shown images.
        feedbackImageAdapter.imageRemoveCallback = { path ->
            viewModel.toggleFeedbackImage(path)
        }

        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.imgPickImage.setOnClickListener {
            if (permissionManager.hasFilePermission()) {
                makePickImageRequest()
            } else {
                makeStoragePermissionRequest()
            }
        }

        binding.btnSubmit.setOnClickListener {
            val selectedChipsId = binding.issueChipGroup.checkedChipIds
            // mapNotNull drops any checked id that has no matching Chip view.
            val selectedChips =
                selectedChipsId.mapNotNull { chipId ->
                    binding.issueChipGroup.findViewById<Chip>(chipId)?.text
                }
            val feedback = binding.etFeedback.text?.toString() ?: ""

            // Issue type is checked before the text, so an empty form only shows the issue-type
            // toast.
            when {
                selectedChips.isEmpty() -> {
                    toast(getString(R.string.please_select_issue_type))
                }

                feedback.isBlank() -> {
                    binding.etFeedback.requestFocus()
                    toast(getString(R.string.please_enter_feedback))
                }

                else -> {
                    // Uses the most recent emitted list, or no attachments if nothing was emitted;
                    // the authority must match the FileProvider declared in the manifest,
                    // otherwise getUriForFile throws IllegalArgumentException.
                    val pathUris = viewModel.feedbackImagesFlow.replayCache.lastOrNull().orEmpty().map { path ->
                        FileProvider.getUriForFile(
                            this@FeedbackActivity,
                            "$packageName.provider",
                            File(path)
                        )
                    }
                    // For example, text "Crash" with chips "Playback" and "Audio" gives "Crash", a
                    // blank line, the two chip labels on separate lines, then the app-info map.
                    val body =
                        "$feedback\n\n${selectedChips.joinToString("\n")}\n${getAppInfo()}"

                    val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        type = "message/rfc822"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
                        putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)} Feedback")
                        putExtra(Intent.EXTRA_TEXT, body)
                        // Lets the chosen email app read the attached content URIs, which it could
                        // not open otherwise.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, pathUris.toCollection(ArrayList()))
                    }

                    val chooser = Intent.createChooser(emailIntent, "Send email via")
                    // If no activity can take the chooser, a toast asks the user to install an
                    // email app instead of launching.
                    if (chooser.resolveActivity(packageManager) != null) {
                        emailSendLauncher.launch(chooser)
                    } else {
                        toast(getString(R.string.install_email_support_app_warning))
                    }
                }
            }
        }
    }
}
