package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: DialogFragment): Dialog {
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog!!
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun fileInfoShowsTheVideosValues() {
        val date = 1_700_000_000_000L
        val video = VideoData("/storage/Movies/trip.mp4", 7, "Movies", "trip.mp4", date, "video/mp4", 1_572_864, 3_723_000, 1920, 1080)
        val dialog = show(FileInfoDialogFragment.newInstance(video))
        assertEquals("trip.mp4", dialog.text(R.id.tv_file_name_value))
        assertEquals("/storage/Movies/trip.mp4", dialog.text(R.id.tv_file_path_value))
        assertEquals("1.5 MB", dialog.text(R.id.tv_size_value))
        assertEquals("1920 * 1080", dialog.text(R.id.tv_dimension_value))
        assertEquals("01:02:03", dialog.text(R.id.tv_duration_value))
        assertEquals("video/mp4", dialog.text(R.id.tv_format_value))
        assertEquals(SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(date), dialog.text(R.id.tv_date_time_value))
    }

    @Test
    fun renameRefusesABlankNameAndHandsOnTheTrimmedOne() {
        val picked = mutableListOf<String>()
        val dialog = show(RenameFileDialog.newInstance("trip") { picked += it })
        val name = dialog.findViewById<TextView>(R.id.et_file_name)!!
        assertEquals("trip", name.text.toString())

        name.text = "   "
        dialog.findViewById<TextView>(R.id.btn_rename)!!.performClick()
        assertEquals(activity.getString(R.string.file_name_should_not_be_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), picked)

        name.text = " holiday "
        dialog.findViewById<TextView>(R.id.btn_rename)!!.performClick()
        assertEquals(listOf("holiday"), picked)
    }
}
