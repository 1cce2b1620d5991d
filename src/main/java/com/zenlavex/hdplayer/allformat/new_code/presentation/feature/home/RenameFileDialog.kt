/*
 * Shows a dialog for entering a new file name, starting from the name passed in its arguments, and
 * hands the edited name to a callback. newInstance stores the starting name under "file_name".
 * onCreate reads it into currentFileName, and onCreateView puts it in the text field and keeps
 * currentFileName in step with every edit. The rename button then either rejects a blank name with
 * a toast or passes the name to the callback and dismisses. The view binding is built lazily on
 * first access and kept for the life of the instance.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.SearchInputBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.showKeyboard
import com.zenlavex.hdplayer.allformat.utils.toast

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The callback defaults to null, in which case a valid rename only dismisses the dialog.
 */
class RenameFileDialog(private val namePickCallback: ((String) -> Unit)? = null) : DialogFragment() {
    private lateinit var fragmentActivity: FragmentActivity
    private lateinit var currentFileName: String
    /**
     * Each required view is looked up in turn, and missingId is set before each lookup, so the
     * exception names the first id not found; if et_file_name is absent, the message names
     * et_file_name. The title view must exist but is not passed into the binding.
     */
    private val binding: SearchInputBinding by lazy {
        val view = layoutInflater.inflate(R.layout.rename_dialog, null, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_rename
        val button: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btn_rename)
        if (button != null) {
            missingId = R.id.et_file_name
            val etFileName: TextInputEditText? = ViewBindings.findChildViewById(view, R.id.et_file_name)
            if (etFileName != null) {
                missingId = R.id.file_name
                val fileName: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.file_name)
                if (fileName != null) {
                    missingId = R.id.img_close
                    val icon: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.img_close)
                    if (icon != null) {
                        missingId = R.id.title
                        val title: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.title)
                        if (title != null) {
                            return@lazy SearchInputBinding(view as ConstraintLayout, button, etFileName, icon)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * currentFileName has already been trimmed by the text listener, so "  clip  " is passed on as
     * "clip" and a name of only spaces is rejected.
     */
    fun onRenameClick(view: View) {
        if (currentFileName.isBlank()) {
            fragmentActivity.toast(fragmentActivity.getString(R.string.file_name_should_not_be_empty))
        } else {
            namePickCallback?.invoke(currentFileName)
            dismiss()
        }
    }


    fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        // A missing argument or key gives an empty name, so rename is refused until the user types
        // something.
        currentFileName = arguments?.getString("file_name") ?: ""
        setStyle(STYLE_NO_FRAME, R.style.custom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.etFileName.setText(currentFileName)
        // Puts the cursor after the last character, at index 9 for a nine-character name.
        binding.etFileName.setSelection(currentFileName.length)
        binding.etFileName.addTextChangedListener(
            onTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int -> },
            beforeTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int -> },
            afterTextChanged = { editable: Editable? ->
                currentFileName = editable.toString().trim()
            }
        )
        // Show the keyboard for the name field after a short delay
        lifecycleScope.launch {
            // The wait runs in the fragment's lifecycleScope, so it is cancelled if the fragment
            // is destroyed within the 250 ms.
            delay(250)
            fragmentActivity.showKeyboard(binding.etFileName)
        }
        // The method references pass the clicked view, which both handlers ignore.
        binding.button.setOnClickListener(::onRenameClick)
        binding.icon.setOnClickListener(::onCloseClick)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(
            currentFileName: String,
            namePickCallback: (String) -> Unit
        ): RenameFileDialog {
            // The starting name travels in the arguments bundle, while the callback is held only
            // in the constructor field.
            return RenameFileDialog(namePickCallback).apply {
                arguments = bundleOf(
                    "file_name" to currentFileName
                )
            }
        }
    }


}
