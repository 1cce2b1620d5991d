/*
 * Shows a progress dialog that cannot be cancelled, with a single line of text taken from a string
 * resource id. newInstance stores the id under the TITLE argument. onCreate reads it into titleId
 * and turns off cancelling. onCreateView then resolves the id through the attached activity and
 * puts the text into the lazily built binding. Because back press and outside taps are disabled,
 * the dialog stays on screen until the calling code dismisses it.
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
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.SingleTextBinding

class LoadingDialog : DialogFragment() {

    companion object {

        /**
         * JvmStatic lets Java callers use LoadingDialog.newInstance() directly; called with no
         * argument, the title is the please_wait string.
         */
        @JvmStatic
        fun newInstance(titleId: Int = R.string.please_wait): LoadingDialog {
            return LoadingDialog().apply {
                arguments = bundleOf("TITLE" to titleId)
            }
        }
    }

    // Inflates the layout and binds its required views
    private val binding: SingleTextBinding by lazy {
        val view = layoutInflater.inflate(R.layout.dialog_loading, null, false)
        // The progress indicator is only checked for presence and is not kept in the binding, but
        // missingId still reports it if it is absent.
        var missingId = R.id.lottie_view
        if ((ViewBindings.findChildViewById(view, R.id.lottie_view) as CircularProgressIndicator?) != null) {
            missingId = R.id.title
            val titleView = ViewBindings.findChildViewById(view, R.id.title) as MaterialTextView?
            if (titleView != null) {
                return@lazy SingleTextBinding(view as ConstraintLayout, titleView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * Public and defaulting to please_wait, but onCreate overwrites it whenever arguments exist,
     * so for a dialog built through newInstance, a value set before creation is replaced.
     */
    var titleId = R.string.please_wait

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        setStyle(STYLE_NORMAL, R.style.loading_dialog)
        isCancelable = false
        arguments?.run {
            // getInt is called without a default, so a bundle lacking TITLE yields 0; newInstance
            // always supplies the key.
            titleId = getInt("TITLE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The text is resolved at view creation, from the resources of the activity stored in
        // onAttach or onCreate.
        binding.text.text = fragmentActivity.getString(titleId)
        return binding.root
    }

}
