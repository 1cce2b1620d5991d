package com.example.mylibrary.calling

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.google.android.gms.ads.StandInAds
import com.zenlavex.hdplayer.allformat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AfterCallScreenTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun noFill() {
        StandInAds.fill = false
    }

    private fun phoneState(state: String) = app.sendBroadcast(
        Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550123")
    )

    /** Opens the screen as the call-state receiver does when a call ends; the page laid out. */
    private fun screenAfterCall(): MainCallActivity {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainCallActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun endedCallOpensScreenWithDetailsAndHidesEmptyBannerSlot() {
        val activity = screenAfterCall()
        assertEquals("5550123", activity.activitycallMainBinding.callerName.text.toString())
        assertEquals(TelephonyManager.CALL_STATE_OFFHOOK, activity.intent.getIntExtra("callState", -1))
        assertEquals(View.GONE, activity.activitycallMainBinding.rlAdLayout.visibility)
    }

    @Test
    fun filledBannerShowsInItsSlot() {
        StandInAds.fill = true
        val binding = screenAfterCall().activitycallMainBinding
        assertEquals(View.VISIBLE, binding.rlAdLayout.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(1, binding.adContainer.childCount)
    }

    @Test
    fun quickRepliesAndTypedMessageOpenSmsAppWithText() {
        for (id in intArrayOf(R.id.notTalkText, R.id.callLaterText, R.id.onWayText)) {
            val activity = screenAfterCall()
            val reply = activity.findViewById<TextView>(id)!!
            reply.performClick()
            val sms = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, sms.action)
            assertEquals(reply.text.toString(), sms.getStringExtra("sms_body"))
            assertTrue(activity.isFinishing)
        }
        val activity = screenAfterCall()
        val send = activity.findViewById<View>(R.id.sendMesssage)!!
        val message = activity.findViewById<EditText>(R.id.messageText)!!
        message.setText("   ")
        assertEquals(View.GONE, send.visibility)
        message.setText("Back in five")
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()
        assertEquals("Back in five", shadowOf(app).nextStartedActivity.getStringExtra("sms_body"))
        assertFalse(activity.isDestroyed)
    }

    @Test
    fun typedTextHintsAndPickedDateAreReadableOnThePageInTheDefaultDarkTheme() {
        val activity = screenAfterCall()
        val page = (activity.activitycallMainBinding.root.background as ColorDrawable).color
        val message = activity.findViewById<EditText>(R.id.messageText)!!
        activity.activitycallMainBinding.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.newReminder)!!.performClick()
        val title = activity.findViewById<EditText>(R.id.titleInput)!!
        val picker = activity.findViewById<ViewGroup>(R.id.datePicker)!!
        val colours = listOf(message.currentTextColor, message.currentHintTextColor, title.currentTextColor,
            title.currentHintTextColor, (picker.getChildAt(0) as TextView).currentTextColor, (picker.getChildAt(1) as TextView).currentTextColor)
        for (colour in colours) assertTrue(ColorUtils.calculateContrast(colour, page) >= 4.5)
    }
}
