package com.example.mylibrary.calling.Receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.example.mylibrary.calling.Activity.MainCallActivity

/**
 * Follows the phone's call state (android.intent.action.PHONE_STATE, delivered with the
 * phone-state permission that onboarding asks for) and opens the after-call screen when a call
 * ends, with the call's details as the CallRecord fields: phoneNumber, startTimeMillis,
 * durationSeconds (0 when it was never answered) and callState (the state before the call ended).
 */
class CallStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)?.let { number = it }
        val now = System.currentTimeMillis()
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                if (lastState == TelephonyManager.CALL_STATE_IDLE) startTime = now
                lastState = TelephonyManager.CALL_STATE_RINGING
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                if (lastState == TelephonyManager.CALL_STATE_IDLE) startTime = now
                if (lastState != TelephonyManager.CALL_STATE_OFFHOOK) answeredAt = now
                lastState = TelephonyManager.CALL_STATE_OFFHOOK
            }
            TelephonyManager.EXTRA_STATE_IDLE -> if (lastState != TelephonyManager.CALL_STATE_IDLE) {
                val duration = if (answeredAt > 0) ((now - answeredAt) / 1000).toInt() else 0
                context.startActivity(
                    Intent(context, MainCallActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("phoneNumber", number)
                        .putExtra("startTimeMillis", startTime)
                        .putExtra("durationSeconds", duration)
                        .putExtra("callState", lastState)
                )
                lastState = TelephonyManager.CALL_STATE_IDLE
                number = null
                answeredAt = 0
            }
        }
    }

    companion object {
        // A receiver lives for one broadcast, so the call in progress is kept here.
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var number: String? = null
        private var startTime = 0L
        private var answeredAt = 0L
    }
}
