/*
 * Shows a rating dialog whose image and button label change with the chosen rating, then sends the
 * user down one of two paths on submit. A rating of exactly 5 calls rateApp with the launcher. Any
 * other rating sets config.isRateApp and launches FeedbackActivity through the same launcher. The
 * launcher comes from newInstance, and fragmentActivity is set in onAttach and used for strings,
 * drawables and intents.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.DialogRateUsBinding
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackActivity
import com.zenlavex.hdplayer.allformat.utils.rateApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateUsDialog(private val rateUsDialogLauncher: ActivityResultLauncher<Intent>? = null) : Hilt_RateUsDialog() {
    private val binding: DialogRateUsBinding by lazy { DialogRateUsBinding.inflate(layoutInflater) }
    private lateinit var fragmentActivity: FragmentActivity

    @Inject
    lateinit var config: Config

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        // The style is applied in onCreate so that it is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.rate_us_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe calls skip dimming when there is no dialog or window yet.
        dialog?.window?.setDimAmount(0.6f)

        binding.run {
            // The ranges are inclusive and the first match wins. For example, 1.0 gives
            // img_rate_1, 1.5 gives img_rate_2, 4.0 gives img_rate_4, and 4.5 or 5.0 give
            // img_rate_5.
            ratingBar.setOnRatingChangeListener { _, rating, _ ->
                val imageResId = when (rating.toDouble()) {
                    in 0.0.rangeTo(1.0) -> R.drawable.img_rate_1
                    in 1.0.rangeTo(2.0) -> R.drawable.img_rate_2
                    in 2.0.rangeTo(3.0) -> R.drawable.img_rate_3
                    in 3.0.rangeTo(4.0) -> R.drawable.img_rate_4
                    else -> R.drawable.img_rate_5
                }
                // toInt truncates, so 4.5 becomes 4 and shows the feedback label; only a full 5
                // shows rate_us.
                btnRateUs.text = fragmentActivity.getString(if (rating.toInt() == 5) R.string.rate_us else R.string.feedback)
                imgRatePreview.setImageDrawable(ContextCompat.getDrawable(fragmentActivity, imageResId))
            }

            btnRateUs.setOnClickListener { onSubmitClick(it) }
            tvCancel.setOnClickListener { onLaterClick(it) }
        }
        return binding.root
    }

    fun onSubmitClick(view: View) {
        // This reads the bar at click time with the same truncation as the label, so the action
        // matches the text the user saw.
        if (binding.ratingBar.rating.toInt() == 5) {
            fragmentActivity.rateApp(rateUsDialogLauncher)
        } else {
            config.isRateApp = true
            // If the launcher is null, no screen opens, yet isRateApp is already set and the
            // dialog still closes.
            rateUsDialogLauncher?.launch(Intent(fragmentActivity, FeedbackActivity::class.java))
        }
        dismiss()
    }

    fun onLaterClick(view: View) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(rateUsDialogLauncher: ActivityResultLauncher<Intent>) = RateUsDialog(rateUsDialogLauncher)
    }
}
