/*
 * Lets the user turn a location switch on or off, tied both to the runtime location permission and
 * to a persisted config flag. onResume syncs the switch from those two values. User taps go
 * through a chain of non-cancelable LocationPermissionDialog prompts and a permission request, and
 * after a permanent denial they can lead to the app's system settings page. Most outcomes end in
 * enableSwitchAndSDKs or disableSwitchAndSDKs, which keep the switch, the PreferencesManager
 * location flag and the LocationSDK state together, while config.isLocationSwitch holds the user's
 * saved choice.
 */
package com.zenlavex.hdplayer.allformat.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.mylibrary.calling.Common
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ActivityPrivacySettingsBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.LocationPermissionDialog
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacySettingsActivity : Hilt_PrivacySettingsActivity() {

    /**
     * First accessed by setContentView in onCreate; init and every dialog callback then reuse this
     * same instance.
     */
    private val binding: ActivityPrivacySettingsBinding by lazy {
        ActivityPrivacySettingsBinding.inflate(layoutInflater)
    }

    /**
     * Its stored location flag is what enableSwitchAndSDKs checks so the SDKs are not started
     * twice.
     */
    private val preferencesManager: PreferencesManager by lazy {
        PreferencesManager(
            this
        )
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var locationSDK: LocationSDK

    @Inject
    lateinit var config: Config

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Constant.IS_SPLASH_SCREEN = true
        //        adding ui data and setting up click listeners
        init()
    }

    override fun onResume() {
        super.onResume()
        // On only when the permission is held and the saved choice is on; with permission granted
        // but isLocationSwitch false the switch is unchecked, yet no SDK is stopped because
        // disableSwitchAndSDKs isn't called here.
        val switchOn = permissionManager.hasLocationPermission() && config.isLocationSwitch
        binding.switchLocation.isChecked = switchOn
        if (switchOn) enableSwitchAndSDKs()
    }

    private fun init() {
        binding.tvTitle.isSelected = true
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // handle switch state changes made by the user
        binding.switchLocation.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) {
                // Only real touches reach here: the isChecked writes in onResume and the
                // enable/disable helpers leave isPressed false, so they don't reopen these
                // dialogs. Unchecking asks for confirmation first, and checking starts the
                // permission flow.
                if (!checked) {
                    showLocationInfoDialog()
                } else {
                    onTurnOnLocation()
                }
            }
        }
    }

    private fun onTurnOnLocation() {
        val info = resources.getString(R.string.location_permission_info)
        val policy = resources.getString(R.string.privacy_policy_text)
        val completeDescription = "$info $policy"
        val spannableString = SpannableString(completeDescription)

        // indexOf takes the first match, so if info already contains the policy text the span
        // lands there; e.g. a 3-char info and a 2-char policy give "abc xy", start 4 and end 6.
        val startIndex = completeDescription.indexOf(policy)
        val endIndex = startIndex + policy.length
        // Tapping the span opens the policy URL in WebActivity, and updateDrawState underlines it
        // and paints it in theme_color.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.openWebActivity(
                    this@PrivacySettingsActivity,
                    getString(R.string.privacy_policy_url),
                    getString(R.string.privacy_policy_text)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(
                    this@PrivacySettingsActivity,
                    R.color.theme_color
                )
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A true status with permission already held enables at once and saves the choice;
        // otherwise both locations are requested. A false status turns the switch and the SDKs
        // off.
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_permission),
            "",
            getString(R.string.cancel),
            getString(R.string.okay)
        ) { status ->
            if (status) {
                if (permissionManager.hasLocationPermission()) {
                    enableSwitchAndSDKs()
                    config.isLocationSwitch = true
                } else {
                    // allGranted needs each requested permission, so granting coarse location
                    // alone takes the denial branch.
                    permissionsBuilder(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ).build().send { result ->
                        if (result.allGranted()) {
                            config.isLocationSwitch = true
                            enableSwitchAndSDKs()
                        } else {
                            // A permanent denial can only be undone in the system settings, so
                            // that dialog opens then; in every denial case the switch ends up off.
                            if (result.anyPermanentlyDenied()) {
                                showGotoSettingDialog()
                            }
                            disableSwitchAndSDKs()
                        }
                    }
                }
            } else {
                disableSwitchAndSDKs()
            }
        }
        // Without cancel, back presses and outside taps can't dismiss it, so the switch state
        // changes only through the callback.
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)

    }

    /**
     * Offered after a permanent denial; a true status opens this app's system details page, and
     * false turns the switch and SDKs off again.
     */
    fun showGotoSettingDialog(){
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_permission),
            getString(R.string.enable_location),
            getString(R.string.proceed),
            getString(R.string.keep_it)
        ) { status ->
            if (status) {
                Common.getInstance()
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri =
                    Uri.fromParts("package", packageName, null)
                intent.data = uri
                // When the user returns, onResume re-derives the switch state from the permission
                // and the config flag.
                startActivityForResult(intent, 1024)
            } else {
                disableSwitchAndSDKs()
            }
        }
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)
    }

    /**
     * The isChecked write is programmatic, so the listener ignores it; config.isLocationSwitch is
     * left unchanged.
     */
    fun disableSwitchAndSDKs() {
        binding.switchLocation.isChecked = false
        preferencesManager.putLocationOn(false)
        locationSDK.disableThirdPartySDKsSafely()
    }

    fun enableSwitchAndSDKs() {
        // The SDKs start only while the stored flag says off, and the flag is then set on.
        binding.switchLocation.isChecked = true
        // This guard turns the call from onResume into a no-op once the SDKs are running.
        if (!preferencesManager.getLocationOn()) {
            preferencesManager.putLocationOn(true)
            locationSDK.initializeAllSDKsSafely()
        }
    }

    /**
     * Shown when the user unchecks the switch; a false status leads to a second confirmation
     * rather than turning location off.
     */
    private fun showLocationInfoDialog() {
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_permission),
            getString(R.string.location_dialog_info),
            getString(R.string.proceed),
            getString(R.string.keep_it)
        ) { status ->
            if (status) {
                // Keep it keeps location on by re-checking the switch the user just cleared.
                enableSwitchAndSDKs()
            } else {
                showTurnOffLocation()
            }
        }
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)
    }

    /**
     * Second step of turning off; a true status here keeps location on.
     */
    private fun showTurnOffLocation() {
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_turn_off_title),
            getString(R.string.location_turn_off_info),
            getString(R.string.proceed),
            getString(R.string.keep_it)
        ) { status ->
            if (status) {
                enableSwitchAndSDKs()
            } else {
                // This is the only path that saves the off choice to config; the SDKs stop too.
                config.isLocationSwitch = false
                disableSwitchAndSDKs()
            }
        }
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)
    }

}
