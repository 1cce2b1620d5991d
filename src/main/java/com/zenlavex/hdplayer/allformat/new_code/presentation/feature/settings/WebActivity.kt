/*
 * Shows one web page full screen, with a title bar, a progress bar and back navigation through the
 * page's history. Callers start it through openWebActivity, which passes the URL and title as the
 * "web_url" and "web_title" extras. onCreate reads those extras back. A WebViewClient shows the
 * progress bar when a page starts loading, hides it when loading finishes or fails, and shows a
 * no-internet toast on failure. The toolbar back button and the system back gesture both go
 * through a single dispatcher callback.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.core.content.ContextCompat

import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ActivityWebBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beGone
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisible
import com.zenlavex.hdplayer.allformat.new_code.common.extension.isInternetAvailable
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.common.util.FullScreenActivity
import com.zenlavex.hdplayer.allformat.utils.toast

class WebActivity : FullScreenActivity() {

    companion object {
        fun openWebActivity(context: Context, webURL: String, title: String) {
            // When offline this returns silently: no screen opens and no message is shown.
            if (context.isInternetAvailable()) {
                context.startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("web_url", webURL)
                    putExtra("web_title", title)
                })
            }
        }
    }

    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)
        Constant.IS_SPLASH_SCREEN = false

        // Missing extras become empty strings, so loadUrl always receives a non-null argument.
        val webURL = intent.getStringExtra("web_url") ?: ""
        val title = intent.getStringExtra("web_title") ?: ""

        binding.tvTitle.apply {
            // TextView marquee scrolling only runs while the view is selected, so the long title
            // can scroll.
            isSelected = true
            text = title
        }

        binding.webView.loadUrl(webURL)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressbar.beGone()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressbar.beVisible()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // onReceivedError also fires for failed subresources, such as images or scripts.
                // Any such failure hides the progress bar and shows the toast even if the main
                // page loaded.
                super.onReceivedError(view, request, error)
                binding.progressbar.beGone()
                toast(getString(R.string.internet_not_available_message))
            }
        }

        binding.imgBack.setOnClickListener {
            // Sending the toolbar tap through the dispatcher makes it follow the same
            // history-aware callback as system back.
            onBackPressedDispatcher.onBackPressed()
        }
        // Go back through the web history before closing the screen
        onBackPressedDispatcher.addCallback {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // The callback stays enabled, so it must call finish itself; otherwise every back
                // press would be consumed and the screen could never close.
                finish()
            }
        }
    }
}
