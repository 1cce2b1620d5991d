package com.example.mylibrary.calling

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.fragments.ReminderFragment
import com.example.mylibrary.calling.model.CallRecord
import com.zenlavex.hdplayer.allformat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTabTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun reminderTab(): ReminderFragment {
        val intent = Intent(app, MainCallActivity::class.java).putExtra("contactName", "Ann")
        val activity = Robolectric.buildActivity(MainCallActivity::class.java, intent).setup().get()
        activity.activitycallMainBinding.viewPager.setCurrentItem(1, false)
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ReminderFragment>().single()
    }

    private fun save(fragment: ReminderFragment, title: String, colour: Int = 0): CallRecord? {
        fragment.binding.newReminder.performClick()
        idle()
        fragment.binding.titleInput.setText(title)
        fragment.binding.colorList.findViewHolderForAdapterPosition(colour)!!.itemView.findViewById<View>(R.id.frameMain)!!.performClick()
        fragment.binding.saveReminder.performClick()
        idle()
        return fragment.reminders.lastOrNull()
    }

    @Test
    fun reminderIsSavedListedScheduledAndNotifiesWhenDue() {
        val fragment = reminderTab()
        val saved = save(fragment, "Call Ann back", colour = 2)!!
        assertEquals("Call Ann back", saved.phoneNumber)
        assertEquals("Ann", saved.contactName)
        assertEquals(fragment.colors[2], saved.durationSeconds)
        assertEquals(fragment.binding.datePicker.date, saved.startTimeMillis)
        assertEquals(1, fragment.binding.listView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.listView.visibility)

        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(saved.startTimeMillis, alarm.triggerAtTime)
        alarm.operation!!.send()
        idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Call Ann back", notification.extras.getString(Notification.EXTRA_TITLE))

        // A newly picked time is used by the next reminder, not the previous reminder's time.
        (fragment.binding.datePicker.getChildAt(1)).performClick()
        val timeDialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        timeDialog.updateTime((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24, 0)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = save(fragment, "Second")!!
        assertEquals(fragment.binding.datePicker.date, next.startTimeMillis)
        assertNotEquals(saved.startTimeMillis, next.startTimeMillis)
    }

    @Test
    fun reminderWithoutTitleIsRefused() {
        val fragment = reminderTab()
        assertNull(save(fragment, "  "))
        assertEquals("A title must be added to set a reminder.", ShadowToast.getTextOfLatestToast())
        assertTrue(fragment.recordStore.all.isEmpty())
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun deletedReminderLeavesListDatabaseAndAlarms() {
        val fragment = reminderTab()
        save(fragment, "Call Ann back")
        fragment.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.reminderDelete)!!.performClick()
        assertTrue(fragment.reminders.isEmpty())
        assertTrue(fragment.recordStore.all.isEmpty())
        assertNull(alarms.nextScheduledAlarm)
        assertEquals(View.VISIBLE, fragment.binding.emptyView.visibility)
    }

    @Test
    fun remindersSurviveReopeningTheScreen() {
        save(reminderTab(), "Call Ann back")
        val reopened = reminderTab()
        assertEquals("Call Ann back", reopened.reminders.single().phoneNumber)
        assertEquals(1, reopened.binding.listView.adapter!!.itemCount)
    }
}
