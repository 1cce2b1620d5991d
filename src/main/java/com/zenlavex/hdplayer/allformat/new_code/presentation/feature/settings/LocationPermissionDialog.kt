/*
 * Shows a framed dialog with a title, a description and two buttons, and reports the user's choice
 * through an optional callback. The companion factory packs the four texts into the arguments
 * bundle, and onCreate reads them back before any view is built. onCreateView fills the views and
 * wires the buttons. onViewCreated then swaps an empty description for an info text with a
 * tappable privacy policy link. Either button invokes the callback with false or true and then
 * dismisses the dialog.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.LocationPermissionDialogBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The callback is held only as a constructor property, not in the arguments bundle, so it exists
 * only on an instance built through newInstance or this constructor.
 */
@AndroidEntryPoint
class LocationPermissionDialog(
    val callback: ((isSuccess: Boolean) -> Unit)? = null
) : Hilt_LocationPermissionDialog() {
    /**
     * Inflated once on first access, so onCreateView and onViewCreated both work on the same view
     * tree.
     */
    private val binding by lazy { LocationPermissionDialogBinding.inflate(layoutInflater) }
    /**
     * These four texts are assigned in onCreate from the arguments, and the views read them only
     * after that. Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var negativeText: String
    private lateinit var positiveText: String
    /**
     * Used by the privacy link click to start the web screen. It is set in onAttach and set again
     * in onCreate from activity when that is non-null.
     */
    private lateinit var fragmentActivity: FragmentActivity

    companion object {
        fun newInstance(
            title: String,
            description: String,
            negativeText: String,
            positiveText: String,
            callback: (isSuccess: Boolean) -> Unit
        ): LocationPermissionDialog {
            // The bundle keys written here must match the ones read in onCreate: title,
            // description, negative_text and positive_text.
            val dialog = LocationPermissionDialog(callback)
            val args = Bundle()
            args.putString("title", title)
            args.putString("description", description)
            args.putString("negative_text", negativeText)
            args.putString("positive_text", positiveText)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be a FragmentActivity. Any other context throws
        // ClassCastException here.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            fragmentActivity = it
        }
        // setStyle has to run before the dialog window is created, which is why it sits in
        // onCreate and not in a view callback.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.custom_dialog)
        // orEmpty turns a missing argument into an empty string. An empty description is what
        // later selects the privacy policy text in onViewCreated.
        title = arguments?.getString("title").orEmpty()
        description = arguments?.getString("description").orEmpty()
        negativeText = arguments?.getString("negative_text").orEmpty()
        positiveText = arguments?.getString("positive_text").orEmpty()
        // Recreated by the system (rotation, restored process), the dialog has lost the caller's
        // callback, so it closes and the caller's screen shows its own state again.
        if (callback == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated sets these texts again. If the description is empty, it is replaced there
        // by the spannable text.
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.tvProcess.text = negativeText
        binding.btnKeep.text = positiveText

        // These wrappers forward to the same handlers that onViewCreated wires again, so either
        // set of listeners gives the same result.
        binding.tvProcess.setOnClickListener { onCreateNegativeClick(it) }
        binding.btnKeep.setOnClickListener { onCreatePositiveClick(it) }
        return binding.root
    }

    fun onCreateNegativeClick(view: View) = onViewNegativeClick(view)

    fun onCreatePositiveClick(view: View) = onViewPositiveClick(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = resources.getString(R.string.location_permission_info)
        val policy = resources.getString(R.string.privacy_policy_text)
        // The two strings are joined by one space. With info "abc" and policy "xy", fullText is
        // "abc xy", and the span covers 4 to 6.
        val fullText = "$info $policy"
        val spannableString = SpannableString(fullText)
        // indexOf takes the first match, so if info contains policy, the span lands inside info.
        val policyStartIndex = fullText.indexOf(policy)
        // policy is always part of fullText, so policyStartIndex is never -1. The end index is
        // exclusive, matching SPAN_EXCLUSIVE_EXCLUSIVE.
        val policyEndIndex = policyStartIndex + policy.length

        // onClick opens the privacy policy page through the stored fragmentActivity.
        // updateDrawState underlines the linked range and paints it in the theme colour.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.openWebActivity(
                    fragmentActivity,
                    getString(R.string.privacy_policy_url),
                    getString(R.string.privacy_policy_text)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color =
                    ContextCompat.getColor(requireContext(), R.color.theme_color)
            }
        }
        spannableString.setSpan(
            clickableSpan,
            policyStartIndex,
            policyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTitle.text = title
        // Without a description, show the info text with a tappable privacy policy link
        if (description.isNotEmpty()) binding.tvDescription.text = description
        else binding.tvDescription.text = spannableString

        // LinkMovementMethod routes taps on the TextView to the ClickableSpan's onClick. Without
        // it the link is drawn but does not respond.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProcess.setOnClickListener { onViewNegativeClick(it) }
        binding.btnKeep.setOnClickListener { onViewPositiveClick(it) }
    }

    fun onViewNegativeClick(view: View) {
        // The callback runs before dismiss, so the caller gets the choice while the dialog is
        // still attached. With a null callback, tapping only dismisses the dialog.
        callback?.invoke(false)
        dismiss()
    }

    fun onViewPositiveClick(view: View) {
        callback?.invoke(true)
        dismiss()
    }
}
