package com.cellrebel.sdk.workers

import com.zenlavex.hdplayer.allformat.new_code.common.ads.PhoneUnlockedReceiver

/**
 * PhoneUnlockedReceiver's delayed unlock task (a name the shrinker gave it): clears the splash flag.
 * The argument is the shrinker's lambda index.
 */
class h(a: Int) : Runnable {
    override fun run() {
        PhoneUnlockedReceiver.resetSplashScreen()
    }
}
