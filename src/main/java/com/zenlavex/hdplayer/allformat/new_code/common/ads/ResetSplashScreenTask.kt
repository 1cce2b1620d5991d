package com.zenlavex.hdplayer.allformat.new_code.common.ads

/**
 * PhoneUnlockedReceiver's delayed unlock task: clears the splash flag. The argument selects a
 * kind; this task has only the one.
 */
class ResetSplashScreenTask(a: Int) : Runnable {
    override fun run() {
        PhoneUnlockedReceiver.resetSplashScreen()
    }
}
