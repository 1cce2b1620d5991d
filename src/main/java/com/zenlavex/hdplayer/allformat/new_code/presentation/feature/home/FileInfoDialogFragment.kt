/*
 * Shows a frameless dialog listing one video's name, path, size, dimensions, duration, format and
 * date. newInstance packs the VideoData into the arguments bundle. onCreate unpacks it and sets
 * the dialog style. onCreateView then copies its fields into the bound views and wires the close
 * button, so the video must be passed through newInstance before the dialog is shown.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.FragmentFileInfoDialogBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.formatReadableDuration
import com.zenlavex.hdplayer.allformat.new_code.common.extension.formatReadableSize
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import java.text.SimpleDateFormat
import java.util.Locale

class FileInfoDialogFragment : DialogFragment() {

    private val binding by lazy { FragmentFileInfoDialogBinding.inflate(layoutInflater) }


    private var fragmentActivity: FragmentActivity? = null
    private var videoData: VideoData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            fragmentActivity = activity
        }

        // API 33 added the typed getParcelable overload; older releases only have the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            videoData =
                arguments?.getParcelable(
                    "video_data",
                    VideoData::class.java
                )
        } else {
            videoData =
                arguments?.getParcelable("video_data")

        }
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.custom_dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        // When the arguments held no VideoData, the labels keep their layout defaults, and the
        // close button is still wired.
        videoData?.let { videoData->
            binding.tvFileNameValue.text = videoData.name
            binding.tvFilePathValue.text = videoData.path
            binding.tvSizeValue.text = videoData.size.formatReadableSize()
            // A width of 1920 and a height of 1080 display as "1920 * 1080".
            binding.tvDimensionValue.text = "${videoData.width} * ${videoData.height}"
            binding.tvDurationValue.text = videoData.duration.formatReadableDuration()
            binding.tvFormatValue.text = videoData.type
            // Day-first date with a 12-hour clock and an AM/PM marker, in the device's locale.
            val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
            binding.tvDateTimeValue.text = sdf.format(videoData.date)
        }


        binding.imgClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }


    companion object {
        @JvmStatic
        fun newInstance(videoData: VideoData): FileInfoDialogFragment {
            return FileInfoDialogFragment().apply {
                // This key must match the one read back in onCreate.
                arguments = bundleOf(
                    "video_data" to videoData
                )
            }
        }
    }
}
