/*
 * Decides on launch whether to show a permission screen or go straight to MainActivity. When the
 * screen is shown, the allow button first refreshes ad consent behind a loading dialog if none is
 * stored or the stored one is 12 or more calendar months old and the device is online. It then
 * requests file access and, where isTiramisuPlus() holds, notification permission. Denials lead to
 * dialogs that ask again, open system settings through systemPermissionLauncher, or move on. Every
 * exit other than finishAffinity goes through callNextActivity.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ActivityPermissionBinding
import com.zenlavex.hdplayer.allformat.new_code.common.ads.GoogleMobileAdsConsentManager
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleIf
import com.zenlavex.hdplayer.allformat.new_code.common.extension.isInternetAvailable
import com.zenlavex.hdplayer.allformat.new_code.common.extension.openSystemPermissionActivity
import com.zenlavex.hdplayer.allformat.new_code.common.extension.permissionsBuilder
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.common.util.isTiramisuPlus
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.InformationDialogFragment
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.LoadingDialog
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.PermissionWarningDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity() {

    /**
     * Lazy, so the layout is inflated only when the screen is actually shown.
     */
    private val binding: ActivityPermissionBinding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var adsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Assigned only in the branch that shows the screen; the dialogs that launch it are reachable
     * only from that branch.
     */
    private lateinit var systemPermissionLauncher: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.setting_bg_color))
        Constant.IS_SPLASH_SCREEN = true
        if (permissionManager.hasRequiredOpenPermissionScreen(this)) {
            setContentView(binding.root)
            // Registration has to happen during onCreate, before the activity is started. The
            // result is ignored, so returning from settings always moves on, whatever the user
            // changed.
            systemPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { callNextActivity() }
            binding.groupNotification.beVisibleIf(isTiramisuPlus())
            binding.btnAllowPermission.setOnClickListener {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = config.adsConsentApprovedTime
                val curDate = Calendar.getInstance()
                // Compares month indexes and ignores the day. Stored month 10 of year Y against
                // month 9 of year Y+1 gives 11, so no refresh; against month 10 it gives 12, so
                // consent is gathered again.
                val diffMonth = curDate[Calendar.YEAR] * 12 + curDate[Calendar.MONTH] - (calendar[Calendar.YEAR] * 12 + calendar[Calendar.MONTH])
                // Ad consent is gathered again when none is stored or it is at least 12 months old
                if (config.adsConsentApprovedTime == -1L || diffMonth >= 12) {
                    if (isInternetAvailable()) {
                        Constant.IS_SPLASH_SCREEN = true
                        val loadingDialog = LoadingDialog.newInstance()
                        loadingDialog.show(supportFragmentManager, null)
                        adsConsentManager.gatherConsent(this) { formError ->
                            config.adsConsentApprovedTime = if (formError == null) System.currentTimeMillis() else -1L
                            try {
                                // The dismiss is guarded because the activity may be gone by the
                                // time the callback runs; any exception here closes the whole
                                // task.
                                if (!isDestroyed && !isFinishing) loadingDialog.dismiss()
                                askRequiredPermissions()
                            } catch (e: Exception) {
                                finishAffinity()
                            }
                        }
                    } else askRequiredPermissions()
                } else askRequiredPermissions()
            }
            // Back press skips every permission step and opens MainActivity.
            onBackPressedDispatcher.addCallback { callNextActivity() }
        } else callNextActivity()
    }

    private fun askRequiredPermissions() {
        if (!permissionManager.hasFilePermission()) {
            // The notification result is ignored; only the file report decides what comes next.
            permissionsBuilder(permissionManager.getFilePermission()).build().send { filePermissionReport ->
                if (isTiramisuPlus()) {
                    permissionsBuilder(Manifest.permission.POST_NOTIFICATIONS).build().send {
                        checkFilePermissionAndCallNextOperation(filePermissionReport)
                    }
                } else checkFilePermissionAndCallNextOperation(filePermissionReport)
            }
        } else if (isTiramisuPlus() && canAskPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            permissionsBuilder(Manifest.permission.POST_NOTIFICATIONS).build().send { result ->
                if (result.anyPermanentlyDenied()) {
                    // A permanent denial can only be undone in system settings, so the dialog's
                    // action opens them.
                    val dialog = InformationDialogFragment.newInstance(getString(R.string.notification_permission), getString(R.string.notification_permission_description), getString(R.string.okay), false) {
                        openSystemPermissionActivity(systemPermissionLauncher)
                    }
                    dialog.show(supportFragmentManager, null)
                } else callNextActivity()
            }
        } else callNextActivity()
    }

    /**
     * All granted continues; otherwise the warning is told whether any denial is permanent.
     */
    fun checkFilePermissionAndCallNextOperation(filePermissionReport: List<PermissionStatus>) {
        if (filePermissionReport.allGranted()) {
            callNextActivity()
        } else showStoragePermissionWarningDialog(filePermissionReport.anyPermanentlyDenied())
    }

    private fun showStoragePermissionWarningDialog(isNeedToOpenSystemScreen: Boolean) {
        val dialog = PermissionWarningDialogFragment.newInstance(true) { isPositiveButtonClicked ->
            when {
                // Positive after a permanent denial opens settings, positive after a plain denial
                // restarts the whole request flow, and the negative choice moves on.
                isNeedToOpenSystemScreen && isPositiveButtonClicked -> openSystemPermissionActivity(systemPermissionLauncher)
                !isNeedToOpenSystemScreen && isPositiveButtonClicked -> askRequiredPermissions()
                else -> callNextActivity()
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    fun callNextActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps the back button from returning to this screen.
        finish()
    }

    private fun canAskPermission(permission: String): Boolean {
        // Returns false when the permission is already granted. Otherwise it mirrors the rationale
        // flag, which is false on a first request and after a permanent denial, so notifications
        // are asked again only after an earlier plain denial.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return false
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }
}
