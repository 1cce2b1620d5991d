/*
 * Shows the about screen. A lazily built binding inflates the layout and checks each required
 * child view, and onCreate applies the locale and status bar colour before first touching that
 * binding. It then sets a fixed version label and makes the binding's icon run the back-press
 * path.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ImageTextBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.FullScreenActivity
import androidx.viewbinding.ViewBindings

class AboutUsActivity : FullScreenActivity() {

    // Inflates the layout and checks every required child view; the first missing one is reported.
    private val binding: ImageTextBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_about_us, null, false)
        // Set just before each lookup, so when the run block exits early this holds the ID of the
        // view that was not found.
        var missingId = R.id.img_app_icon
        // Any null lookup leaves this block with return@run and falls through to the throw below.
        run {
            if (ViewBindings.findChildViewById(view, R.id.img_app_icon) as AppCompatImageView? == null) return@run
            missingId = R.id.img_back
            val imgBack = ViewBindings.findChildViewById(view, R.id.img_back) as AppCompatImageView? ?: return@run
            missingId = R.id.tvAppName
            if (ViewBindings.findChildViewById(view, R.id.tvAppName) as MaterialTextView? == null) return@run
            missingId = R.id.tv_description1
            if (ViewBindings.findChildViewById(view, R.id.tv_description1) as MaterialTextView? == null) return@run
            missingId = R.id.tv_description2
            if (ViewBindings.findChildViewById(view, R.id.tv_description2) as MaterialTextView? == null) return@run
            missingId = R.id.tv_description3
            if (ViewBindings.findChildViewById(view, R.id.tv_description3) as MaterialTextView? == null) return@run
            missingId = R.id.tv_description4
            if (ViewBindings.findChildViewById(view, R.id.tv_description4) as MaterialTextView? == null) return@run
            missingId = R.id.tv_title
            if (ViewBindings.findChildViewById(view, R.id.tv_title) as MaterialTextView? == null) return@run
            missingId = R.id.tv_version_value
            val versionValue = ViewBindings.findChildViewById(view, R.id.tv_version_value) as MaterialTextView? ?: return@run
            missingId = R.id.version
            if (ViewBindings.findChildViewById(view, R.id.version) as MaterialTextView? == null) return@run
            // return@lazy hands the binding back from the lazy initializer, so the throw is
            // reached only when a lookup failed.
            return@lazy ImageTextBinding(view as ConstraintLayout, imgBack, versionValue)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Suppresses the lint warning for the literal text assigned to the label below.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lazy and first read in setContentView, so the layout is inflated only
        // after this locale call has run.
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)

        // Fixed string rather than a value read at runtime.
        binding.label.text = " : 2.9"

        binding.icon.setOnClickListener { handleBackClick() }
    }

    private fun handleBackClick() {
        // Goes through the dispatcher, so registered back callbacks get the event first; with none
        // enabled, the default back handling runs.
        onBackPressedDispatcher.onBackPressed()
    }
}
