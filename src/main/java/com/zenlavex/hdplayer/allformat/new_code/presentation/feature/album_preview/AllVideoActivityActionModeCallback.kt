package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview

import android.view.View
import androidx.appcompat.app.AlertDialog

/** The album screen's action-mode delete, once confirmed: deletes the selection. */
object AllVideoActivityActionModeCallback {
    @JvmStatic
    fun onConfirmDeleteClick(activity: AllVideoActivity, dialog: AlertDialog, view: View) {
        // The spinner is dismissed by the delete launcher result or by the next list emission.
        activity.showLoadingDialog()
        activity.viewModel.deleteSelectedMedia()
        dialog.dismiss()
    }
}
