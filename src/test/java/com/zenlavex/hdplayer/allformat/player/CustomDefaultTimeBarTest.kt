/*
 * Checks how the time bar handles touch: a press away from the thumb neither seeks nor starts a
 * scrub, and a drag from there is reported to scrub listeners as start, move and stop. Each bar
 * gets a fixed 100 s duration at position 0 and a laid-out 1000×60 size, so the touch x values
 * fall far from the thumb.
 */
package com.zenlavex.hdplayer.allformat.player

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.TimeBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomDefaultTimeBarTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val events = mutableListOf<String>()

    private fun timeBar() = CustomDefaultTimeBar(ApplicationProvider.getApplicationContext()).apply {
        // Position 0 of 100 s puts the thumb at the bar's left end, far from x = 800.
        setDuration(100_000)
        setPosition(0)
        // An exact measure and layout give the bar bounds; without them, touch positions would map
        // to nothing.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 60)
        addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) { events += "start" }
            override fun onScrubMove(timeBar: TimeBar, position: Long) { events += "move" }
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) { events += "stop" }
        })
    }

    /**
     * y = 30 is the middle of the 60 px bar; each event gets the current uptime and no meta state.
     */
    private fun CustomDefaultTimeBar.touch(action: Int, x: Float) =
        onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 30f, 0))

    @Test
    fun aTapAwayFromTheThumbDoesNotSeekButADragFromThereScrubs() {
        val bar = timeBar()
        // The down is consumed (true), so the following moves reach this bar.
        assertTrue(bar.touch(MotionEvent.ACTION_DOWN, 800f))
        // A 2 px move must not count as a drag, so no listener call is expected yet.
        bar.touch(MotionEvent.ACTION_MOVE, 802f)
        assertEquals(emptyList<String>(), events)

        // A 100 px move from the press point is a drag, which must start the scrub and report the
        // move; the up then stops it.
        bar.touch(MotionEvent.ACTION_MOVE, 900f)
        bar.touch(MotionEvent.ACTION_UP, 900f)
        assertEquals(listOf("start", "move", "stop"), events)
    }
}
