/*
 * Tests the language picker when it is opened from settings with French already stored. Both tests
 * first go through openFromSettingsAndPickGerman, which must run before either exit is tried.
 * Confirming with the check icon should store the pick, apply it as the default locale and finish
 * into the permission screen. Going back instead should leave the stored language as it was and
 * start nothing.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getConfig
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSelectActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Stores "fr" first, so the tests can tell the old choice from the new one. Opens the screen
     * with the settings flag, taps the row at adapter position 10 and returns without confirming.
     */
    private fun openFromSettingsAndPickGerman(): LanguageSelectActivity {
        context.getConfig().selectedLanguage = "fr"
        val intent = Intent(context, LanguageSelectActivity::class.java).putExtra("is_from_setting", true)
        val activity = Robolectric.buildActivity(LanguageSelectActivity::class.java, intent).setup().get()
        // Runs pending main-looper work, so the list adapter has its rows before the RecyclerView
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.requireViewById<RecyclerView>(R.id.rvLanguage)
        // Gives the list an exact 1080×4000 size and lays it out. This makes a tall enough
        // viewport to bind a holder for position 10; without one, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The confirm test expects "de" to be stored after this tap, so position 10 has to stay
        // the German row.
        list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun pickingALanguageStoresItAppliesItAndRestartsIntoTheNextScreen() {
        val activity = openFromSettingsAndPickGerman()
        // The check icon is the confirm action; the tap on the row alone must not store anything,
        // as the back test shows.
        activity.requireViewById<View>(R.id.imgCheck).performClick()
        assertEquals("de", context.getConfig().selectedLanguage)
        assertTrue(context.getConfig().isLanguageSelected)
        // Locale.getDefault is process-wide, so this assert checks that the pick was applied and
        // not only saved.
        assertEquals("de", Locale.getDefault().language)
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithoutConfirmingKeepsTheOldLanguage() {
        val activity = openFromSettingsAndPickGerman()
        // Marks the activity as not the task root, so the back press is tested with a screen below
        // it.
        shadowOf(activity).setIsTaskRoot(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("fr", context.getConfig().selectedLanguage)
        // No screen is started on back; only finishing is expected.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
