/*
 * Shows a bottom sheet about location access, with a confirm button and a cancel text. Both close
 * the sheet and report the choice as true or false through the constructor callback. onCreateView
 * passes the coarse and fine location permissions, together with the activity, to helper calls
 * whose boolean result picks one of two messages: a plain permanently-denied text, or an info text
 * followed by a tappable privacy-policy phrase. That phrase is a ClickableSpan that opens a web
 * page with ACTION_VIEW. The activity comes from onAttach and is refreshed in onCreate.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ButtonTwoTextPanelBinding

class LocationPermissionInfoDialog(
    private val callback: ((scanAllow: Boolean) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var fragmentActivity: FragmentActivity

    companion object {
        @JvmStatic
        fun newInstance(callback: (scanAllow: Boolean) -> Unit): LocationPermissionInfoDialog {
            // No arguments are set, so the callback held by this instance is the dialog's only
            // input.
            return LocationPermissionInfoDialog(callback)
        }
    }

    // Inflates the layout and binds its required views
    private val binding: ButtonTwoTextPanelBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_location_permission_info_dialog, null, false)
        // missingId is moved forward before each lookup, so the error names the first absent view,
        // checked in the order btnSave, tv_cancel, tvInfo, tvTitle.
        var missingId = R.id.btnSave
        val saveButton = ViewBindings.findChildViewById(view, R.id.btnSave) as MaterialButton?
        if (saveButton != null) {
            missingId = R.id.tv_cancel
            val cancelView = ViewBindings.findChildViewById(view, R.id.tv_cancel) as MaterialTextView?
            if (cancelView != null) {
                missingId = R.id.tvInfo
                val infoView = ViewBindings.findChildViewById(view, R.id.tvInfo) as MaterialTextView?
                if (infoView != null) {
                    missingId = R.id.tvTitle
                    // tvTitle must exist but is not passed into the binding, so this class never
                    // changes its text.
                    if ((ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?) != null) {
                        return@lazy ButtonTwoTextPanelBinding(view as ConstraintLayout, saveButton, cancelView, infoView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        val permission2 = Manifest.permission.ACCESS_FINE_LOCATION
        val locationPermission = androidx.versionedparcelable.a.F(
            fragmentActivity, permission, permission2
        ).m()

        // Check if the permission has been permanently denied
        val permanentlyDenied = org.greenrobot.eventbus.i.h(
            org.slf4j.helpers.g.i(locationPermission.b, locationPermission.c.toList())
        )

        // Show the appropriate message based on the permission state
        val message = if (permanentlyDenied) {
            // The denied branch is plain text with no clickable part.
            fragmentActivity.getString(R.string.location_permission_perminent_denied_message)
        } else {
            val part1 = fragmentActivity.getString(R.string.location_permission_info)
            val part2Clickable = fragmentActivity.getString(R.string.privacy_policy_text)
            // A single space joins the two parts; for example, a 20-character part1 puts the
            // phrase at index 21, so the span covers 21 up to 21 plus the phrase length.
            val fullText = "$part1 $part2Clickable"

            val spannableString = SpannableString(fullText)
            // indexOf returns the first match, so if part1 already contained the phrase text, the
            // span would be placed on that earlier occurrence instead.
            val clickableStartIndex = fullText.indexOf(part2Clickable)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The activity is the context used to start the view intent, so the page
                        // opens in whichever app handles that intent.
                        fragmentActivity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.privacypolicycenter.com/view.php?v=YOUR_POLICY_ID&n=Video-Player")
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The default link styling is applied first, and then the underline and
                        // the primary color are set on top of it.
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(fragmentActivity, R.color.primary_color)
                    }
                },
                clickableStartIndex,
                clickableStartIndex + part2Clickable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        }

        binding.tvInfo.text = message
        // Without LinkMovementMethod, the ClickableSpan would still be drawn but would not receive
        // taps.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.button.setOnClickListener {
            // dismiss runs first and then the callback with true; cancel does the same with false.
            // Closing the sheet by swipe or back press calls neither.
            dismiss()
            callback?.invoke(true)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            callback?.invoke(false)
        }
        return binding.root
    }

}
