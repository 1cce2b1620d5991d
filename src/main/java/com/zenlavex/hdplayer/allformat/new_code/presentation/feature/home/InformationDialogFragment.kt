/*
 * Shows a modal dialog with a title, a description and one button, whose texts and cancel flag
 * travel in the fragment arguments that newInstance sets. onCreate copies those arguments into
 * fields and applies the cancel flag, so it must run before onCreateView, which writes the fields
 * into the lazily inflated binding. Tapping the button calls the optional listener held from the
 * constructor and then dismisses the dialog. The host is kept as a FragmentActivity from onAttach,
 * refreshed in onCreate, and used to look up the fallback button label.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ButtonTwoTextBinding

class InformationDialogFragment(
    private val dismissListener: (() -> Unit)? = null,
) : DialogFragment() {

    /**
     * Set only in onCreate from the arguments; because they are lateinit, reading them before that
     * throws.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var positiveText: String
    /**
     * Defaults to false both here and in the argument lookup, so a dialog built without the flag
     * cannot be closed by back press or an outside tap.
     */
    private var isDialogCancelable: Boolean = false
    /**
     * Cast from the attaching context, so hosting this fragment in anything other than a
     * FragmentActivity fails with ClassCastException in onAttach.
     */
    private lateinit var fragmentActivity: FragmentActivity

    companion object {
        /**
         * Packs the texts and the flag under fixed keys that onCreate reads back; the listener
         * goes to the constructor and is not stored in the bundle.
         */
        fun newInstance(title: String, description: String, positiveText: String, isCancelable: Boolean = false, dismissListener: (() -> Unit)? = null): InformationDialogFragment {
            return InformationDialogFragment(dismissListener).apply {
                arguments = bundleOf(
                    "title" to title,
                    "description" to description,
                    "positive_text" to positiveText,
                    "is_cancelable" to isCancelable
                )
            }
        }
    }

    // Inflates the layout and binds its required views
    private val binding: ButtonTwoTextBinding by lazy {
        // Inflated without a parent, so the root comes back unattached and onCreateView can return
        // it as the dialog content.
        val view = layoutInflater.inflate(R.layout.fragment_information_dialog, null, false)
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found, checked in the order button, description, title.
        var missingId = R.id.btn_okay
        val okayButton = ViewBindings.findChildViewById(view, R.id.btn_okay) as MaterialButton?
        if (okayButton != null) {
            missingId = R.id.tv_description
            val descriptionView = ViewBindings.findChildViewById(view, R.id.tv_description) as MaterialTextView?
            if (descriptionView != null) {
                missingId = R.id.tv_title
                val titleView = ViewBindings.findChildViewById(view, R.id.tv_title) as MaterialTextView?
                if (titleView != null) {
                    // The root is cast to ConstraintLayout; a layout with any other root type
                    // throws ClassCastException here.
                    return@lazy ButtonTwoTextBinding(view as ConstraintLayout, okayButton, titleView, descriptionView)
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
        // The style has to be set before the dialog itself is created, which is why it is applied
        // in onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.custom_dialog)
        arguments?.run {
            // Missing keys fall back to empty strings, and the view shows those as blank text,
            // except for the button label, which is replaced below.
            title = getString("title", "")
            description = getString("description", "")
            positiveText = getString("positive_text", "")
            isDialogCancelable = getBoolean("is_cancelable", false)
        }
        isCancelable = isDialogCancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding.title.text = title
        binding.subtitle.text = description
        // ifBlank covers both empty and whitespace-only labels; for example, newInstance("A", "B",
        // "") puts the okay string on the button.
        binding.button.text = positiveText.ifBlank { fragmentActivity.getString(R.string.okay) }
        binding.button.setOnClickListener {
            // The listener runs before dismiss and only on button taps; a back press or outside
            // tap on a cancelable dialog closes it without calling the listener.
            dismissListener?.invoke()
            dismiss()
        }
        return binding.root
    }
}
