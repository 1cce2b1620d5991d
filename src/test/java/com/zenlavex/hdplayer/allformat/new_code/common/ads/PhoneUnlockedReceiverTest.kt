/*
 * Feeds screen-off and user-present broadcasts straight into PhoneUnlockedReceiver and watches the
 * global Constant.IS_SPLASH_SCREEN flag.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneUnlockedReceiverTest {
    @Test
    fun screenOffHoldsTheAppOpenAdBackUntilHalfASecondAfterUnlock() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val receiver = PhoneUnlockedReceiver()
        // The flag is global, so it is cleared first; that way only the screen-off broadcast can
        // have set it.
        Constant.IS_SPLASH_SCREEN = false
        receiver.onReceive(context, Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(Constant.IS_SPLASH_SCREEN)
        receiver.onReceive(context, Intent(Intent.ACTION_USER_PRESENT))
        // Splitting the clock into 499 ms and 1 ms pins the release to exactly 500 ms after
        // unlock: the flag is still set at 499 ms and cleared one millisecond later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertTrue(Constant.IS_SPLASH_SCREEN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(Constant.IS_SPLASH_SCREEN)
    }
}
