/*
 * Covers two settings screens. The About screen shows the app name and a formatted version and
 * finishes from its back icon. The web screen loads the url and title it is given as extras and
 * shows or hides its progress bar from its WebViewClient callbacks. On a host-lookup error it
 * should hide the bar and toast the no-internet message.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutAndWebTest {

    @Test
    fun aboutShowsAppNameAndVersion() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.app_name), activity.requireViewById<TextView>(R.id.tvAppName).text.toString())
        // The expected text keeps the leading " : " the screen puts before the version, so
        // changing either the version or that format breaks this assert.
        assertEquals(" : 2.9", activity.requireViewById<TextView>(R.id.tv_version_value).text.toString())
        activity.requireViewById<View>(R.id.img_back).performClick()
        assert(activity.isFinishing)
    }

    @Test
    fun webPageLoadsUrlWithProgressAndSaysWhenOffline() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The extras web_url and web_title are the only inputs the screen reads in this test.
        val intent = Intent(context, WebActivity::class.java)
            .putExtra("web_url", "https://example.com/privacy").putExtra("web_title", "Privacy policy")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.requireViewById<WebView>(R.id.webView)
        val progress = activity.requireViewById<ProgressBar>(R.id.progressbar)
        // lastLoadedUrl shows the screen passed the extra straight to loadUrl.
        assertEquals("https://example.com/privacy", shadowOf(webView).lastLoadedUrl)
        assertEquals("Privacy policy", activity.requireViewById<TextView>(R.id.tvTitle).text.toString())

        // No real page loads under Robolectric, so the test calls the client the activity
        // installed to play each loading stage.
        val client = shadowOf(webView).webViewClient
        // The bar must be visible while a page is loading and gone once it finishes.
        client.onPageStarted(webView, "https://example.com/privacy", null)
        assertEquals(View.VISIBLE, progress.visibility)
        client.onPageFinished(webView, "https://example.com/privacy")
        assertEquals(View.GONE, progress.visibility)
        // Restarts loading so the error path is checked from a visible bar, not one already
        // hidden.
        client.onPageStarted(webView, "https://example.com/privacy", null)
        // A main-frame GET of the same url with no headers, matching the page that failed.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/privacy")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // ERROR_HOST_LOOKUP is the WebView code for a failed host name lookup, the case a phone
        // with no connection gives.
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        client.onReceivedError(webView, request, error)
        assertEquals(View.GONE, progress.visibility)
        // The error must both hide the bar and toast the no-internet text.
        assertEquals(activity.getString(R.string.internet_not_available_message), ShadowToast.getTextOfLatestToast())

        activity.onBackPressedDispatcher.onBackPressed()
        assert(activity.isFinishing)
    }
}
