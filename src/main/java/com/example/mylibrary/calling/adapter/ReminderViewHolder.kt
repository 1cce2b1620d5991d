package com.example.mylibrary.calling.adapter

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.ColorStateList
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.mylibrary.calling.Receiver.ReminderReceiver
import com.example.mylibrary.calling.model.CallRecord
import com.zenlavex.hdplayer.allformat.R

/**
 * One row of the reminder list: its colour, title and time, and a delete control that removes the
 * reminder from the list and the database and cancels its alarm.
 */
class ReminderViewHolder(itemView: View, private val adapter: ReminderAdapter) : RecyclerView.ViewHolder(itemView) {
    private val reminderColor = itemView.findViewById<ImageView>(R.id.reminderColor)!!
    private val reminderTitle = itemView.findViewById<TextView>(R.id.reminderTitle)!!
    private val reminderTime = itemView.findViewById<TextView>(R.id.reminderTime)!!

    init {
        itemView.findViewById<View>(R.id.reminderDelete)!!.setOnClickListener { deleteReminder() }
    }

    fun bind(record: CallRecord) {
        reminderColor.imageTintList = ColorStateList.valueOf(record.durationSeconds)
        reminderTitle.text = record.phoneNumber
        reminderTime.text = DateFormat.getDateFormat(itemView.context).format(record.startTimeMillis) + " " +
            DateFormat.getTimeFormat(itemView.context).format(record.startTimeMillis)
    }

    private fun deleteReminder() {
        // -1 means the holder no longer has an adapter position. The size check stops
        // removeAt from going out of range.
        if (adapterPosition == -1 || adapter.records.size <= adapterPosition) return

        // Read the item before removal, because removeAt shifts the items after it.
        val reminder = adapter.records[adapterPosition]
        adapter.records.removeAt(adapterPosition)
        adapter.notifyItemRemoved(adapterPosition)
        val listener = adapter.listener
        if (listener != null) {
            val fragment = listener.fragment
            val activity = fragment.requireActivity()
            // The item's callState is the request code used to rebuild the alarm's
            // PendingIntent and is also the database row id.
            deleteAlarmFromAlarmManager(activity, reminder.callState)
            fragment.recordStore.writableDatabase.delete(
                "Reminder",
                "_id=?",
                arrayOf(reminder.callState.toString())
            )
            // Show the empty view only when the last reminder has been removed.
            fragment.refreshVisibility()
        }
    }

    private fun deleteAlarmFromAlarmManager(activity: android.app.Activity, requestCode: Int) {
        try {
            // Same component and request code as the scheduled alarm, so AlarmManager.cancel
            // matches it.
            val broadcast: PendingIntent = PendingIntent.getBroadcast(
                activity, requestCode,
                Intent(activity, ReminderReceiver::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = activity.getSystemService(AlarmManager::class.java)
            if (alarmManager != null) {
                alarmManager.cancel(broadcast)
                broadcast.cancel()
            }
        } catch (e: Exception) {
            // Failures are only logged, and the caller still deletes the database row.
            Log.e("TAG", "deleteAlarmFromAlarmManager: ")
        }
    }
}
