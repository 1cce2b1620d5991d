/*
 * Shows a bottom sheet that the user can close only through its buttons, and reports the choice
 * through a Boolean callback. newInstance stores the cancel-visibility flag in the arguments
 * bundle. onCreate reads that flag back, and onCreateView uses it to show or hide the cancel text
 * and wires both buttons. Either button calls the callback, true for okay and false for cancel,
 * and then dismisses the sheet. The callback is a constructor property and is not stored in the
 * bundle.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlavex.hdplayer.allformat.databinding.FragmentPermissionWarningDialogBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleIf

/**
 * When the fragment is built without a callback, the field is null and both buttons only dismiss
 * the sheet.
 */
class PermissionWarningDialogFragment(private val callback: ((Boolean) -> Unit)? = null) : BottomSheetDialogFragment() {
    /**
     * Inflated lazily without a parent on first access, which happens in onCreateView.
     */
    private val binding: FragmentPermissionWarningDialogBinding by lazy { FragmentPermissionWarningDialogBinding.inflate(layoutInflater) }
    private lateinit var fragmentActivity: FragmentActivity
    private var isShowCancelOption = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        // With isCancelable false, back presses and taps outside the sheet do not close it, so
        // only the two click handlers can.
        isCancelable = false
        // Falls back to false when there are no arguments or the key is absent, so the cancel text
        // stays hidden.
        isShowCancelOption = arguments?.getBoolean(CANCEL_IMAGE, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        binding.run {
            // The cancel text's visibility follows the flag read in onCreate.
            tvCancel.beVisibleIf(isShowCancelOption)
            tvCancel.setOnClickListener { onCancelClick(it) }
            btnOkay.setOnClickListener { onConfirmClick(it) }
        }
        return binding.root
    }

    fun onConfirmClick(view: View) {
        callback?.invoke(true)
        dismiss()
    }

    fun onCancelClick(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    companion object {
        private const val CANCEL_IMAGE = "is_show_cancel_image"

        @JvmStatic
        fun newInstance(isShowCancelImage: Boolean, callback: ((Boolean) -> Unit)) = PermissionWarningDialogFragment(callback).apply {
            arguments = bundleOf(CANCEL_IMAGE to isShowCancelImage)
        }
    }
}
