package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.view.View
import androidx.appcompat.app.AlertDialog

/** The home screen's action-mode delete, once confirmed: deletes the selection. */
object MainActivityActionModeCallback {
    @JvmStatic
    fun onConfirmDeleteClick(activity: MainActivity, dialog: AlertDialog, view: View) {
        // The spinner is dismissed by the delete request's result or by the next list emission.
        activity.showLoadingDialog()
        activity.homeViewModel.deleteSelectedMedia()
        dialog.dismiss()
    }
}
