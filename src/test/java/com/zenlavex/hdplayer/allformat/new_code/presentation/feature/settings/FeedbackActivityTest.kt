/*
 * Walks the feedback form's checks in order: with no issue chosen, submit asks for one; with an
 * issue but no text, it asks for feedback text. With both set, it starts one chooser for result
 * around a multi-send email to a single address. The email body starts with the text, then a blank
 * line, then the issue label, and also carries device details.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zenlavex.hdplayer.allformat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun submitNeedsAnIssueAndTextThenSendsOneEmailIntent() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = activity.requireViewById<View>(R.id.btnSubmit)
        // Nothing is filled in yet, so the first complaint must be about the issue type.
        submit.performClick()
        assertEquals(activity.getString(R.string.please_select_issue_type), ShadowToast.getTextOfLatestToast())
        // Checking the crash chip leaves only the missing text, so the next toast checks the
        // second rule.
        activity.requireViewById<Chip>(R.id.chipCrash).isChecked = true
        submit.performClick()
        assertEquals(activity.getString(R.string.please_enter_feedback), ShadowToast.getTextOfLatestToast())

        activity.requireViewById<EditText>(R.id.etFeedback).setText("It stops at 2 minutes")
        // A chooser the device can show, as a phone with a mail app has.
        val chooserActivity = ComponentName("android", "ChooserActivity")
        // Registering the component alone is not enough; the filter below lets an ACTION_CHOOSER
        // lookup with the default category find it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(chooserActivity)
        shadowOf(activity.packageManager).addIntentFilterForActivity(chooserActivity,
            IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chooser is started for result, and the email intent sits inside it under
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        assertEquals(activity.getString(R.string.feedback_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // For example, a body for "It stops at 2 minutes" starts with that text, two newlines,
        // then the crash label.
        assertTrue(body.startsWith("It stops at 2 minutes\n\n" + activity.getString(R.string.settings_issue_crash)))
        // Only the App Version= key is checked, since the device details vary by environment.
        assertTrue(body.contains("App Version="))
    }
}
