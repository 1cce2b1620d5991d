/*
 * Routes clicks from one listener class to one of several handlers, chosen by the actionId fixed
 * at construction. The target and payload fields are untyped, and each branch casts them to the
 * types it expects. The caller must therefore pair each actionId with matching objects, or the
 * click throws ClassCastException. Some branches act directly on dialogs, fragments or text views,
 * while others forward the clicked view to static handlers on activity callbacks and adapters.
 */
package com.example.mylibrary.calling.adapter

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.T
import androidx.appcompat.app.i
import androidx.appcompat.widget.w

import com.example.mylibrary.calling.Receiver.ReminderReceiver
import com.example.onboardingsdk.fragments.OverlayPermissionFragment
import com.example.onboardingsdk.fragments.PrivacyPolicyFragment
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivityActionModeCallback
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivityActionModeCallback
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageAdapter
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackImageAdapter

import me.saket.cascade.s
import me.saket.cascade.t

/**
 * A null target or payload only works for a branch that never casts it, because casting null to a
 * non-null type throws.
 */
class ClickDispatcher(
    private val actionId : Int,
    private val target : Any?,
    private val payload : Any?
) : View.OnClickListener {
    // actionId selects which click handler this listener stands for
    override fun onClick(view: View) {
        // Any actionId other than 0–9, including negative values, falls through to the last
        // branch.
        when(actionId){
            // The dialog is dismissed before the fragment callback, so onDialogDismissed runs once
            // the dialog is already closed.
            1 -> {
                (target as Dialog).dismiss()
                (payload as OverlayPermissionFragment).onDialogDismissed()
            }
            // This follows the same order as branch 1, but for the bottom sheet held in target.
            2 -> {
                (target as com.google.android.material.bottomsheet.j).dismiss()
                (payload as OverlayPermissionFragment).onBottomSheetDismissed()
            }
            3 -> {
                // The first click requests READ_PHONE_STATE with request code 1000. A click while
                // a request is flagged clears the flag and swaps which text views are visible.
                if (!(target as PrivacyPolicyFragment).isRequestingPermission) {
                    (target as PrivacyPolicyFragment).permissionViewModel.logEvent("phone_permission_granted")
                    (target as PrivacyPolicyFragment).requestPermissions(
                        arrayOf<String>(android.Manifest.permission.READ_PHONE_STATE),
                        1000
                    )
                } else {
                    (target as PrivacyPolicyFragment).isRequestingPermission = false
                    ((payload as w).f_2 as TextView).visibility = View.VISIBLE
                    ((payload as w).e_2 as TextView).visibility = View.VISIBLE
                    ((payload as w).g as TextView).visibility = View.GONE
                    ((payload as w).d_2 as TextView).visibility = View.GONE

                    ((payload as w).c_2 as TextView).setText(
                        (target as PrivacyPolicyFragment).resources.getString(
                            R.string.continuee
                        )
                    )
                }
            }
            4 -> {
                // The wrapped listener in payload handles the click first, and only after it
                // returns is a(1) called on the snackbar.
                val snackbar = target as com.google.android.material.snackbar.k
                (payload as View.OnClickListener).onClick(view)
                snackbar.a(1)
            }
            5 -> {
                // The deletion confirmation is delegated with the activity, the payload object and
                // the clicked view.
                AllVideoActivityActionModeCallback.onConfirmDeleteClick(target as AllVideoActivity,payload as i, view)
            }
            6 -> {
                // This matches branch 5 but passes a MainActivity instead of an AllVideoActivity.
                MainActivityActionModeCallback.onConfirmDeleteClick(target as MainActivity,payload as i, view)
            }
            7 -> {
                // The adapter and its view holder go to a static handler, which leaves the
                // listener holding no adapter logic.
                LanguageAdapter.onItemClick(target as LanguageAdapter,payload as LanguageAdapter.LanguageViewHolder, view)
            }
            8 -> {
                // The remove click is forwarded with the adapter and the holder of the item being
                // removed.
                FeedbackImageAdapter.handleRemoveClick(target as FeedbackImageAdapter,payload as FeedbackImageAdapter.FeedbackImageViewHolder, view)
            }
            9 -> {
                // This branch reads c_2 from the payload and passes its a value to the adapter's d
                // function.
                val menuAdapter = target as me.saket.cascade.d
                val model = (payload as s).c_2
                menuAdapter.d.invoke(model.a)
            }
            else -> {
                // Because this branch also catches actionId 0, any id outside 1–9 needs a payload
                // of type t.
                val menuAdapter = target as me.saket.cascade.d
                val model = (payload as t).h
                // This mirrors branch 9 but uses the payload's h field and the adapter's e
                // function.
                menuAdapter.e.invoke(model.a)
            }
        }
    }
}
