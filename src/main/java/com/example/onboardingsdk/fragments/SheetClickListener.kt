/*
 * Handles clicks on the overlay-permission screen by action code. Code 0, and any code other than
 * 1, calls OverlayPermissionFragment.checkOverlayPermission directly. Code 1 first shows a bottom
 * sheet that cannot be dragged closed and offers two buttons. Cancel only dismisses the sheet,
 * while the grant button dismisses it and then calls the fragment's onBottomSheetDismissed.
 */
package com.example.onboardingsdk.fragments

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.example.onboardingsdk.utils.OnboardingUtils
import com.zenlavex.hdplayer.allformat.R

class SheetClickListener(
    private val fragment: OverlayPermissionFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.checkOverlayPermission()
            }

            1 -> {
                val bottomSheetDialog =
                    BottomSheetDialog(fragment.requireContext(), R.style.CustomBottomSheetDialogTheme)
                val bottomSheetLayout =
                    LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.layout_bottomsheet_overlay, null)
                // This must come before reading the parent below, because the inflated layout has
                // no parent until it is set as the dialog's content.
                bottomSheetDialog.setContentView(bottomSheetLayout)
                // Inside BottomSheetDialog, the content's parent is the container that carries the
                // BottomSheetBehavior. BottomSheetBehavior.from throws IllegalArgumentException if
                // the view has none.
                val parent = bottomSheetLayout.parent as View
                val bottomSheetBehavior = BottomSheetBehavior.from(parent)

                // Disables swipe-to-dismiss, so dragging cannot close the sheet. Back presses and
                // outside taps follow the dialog's own settings.
                bottomSheetBehavior.isDraggable = false



                val tv_cancel: TextView = bottomSheetLayout.findViewById(R.id.tv_cancel)
                val txtGrant: TextView = bottomSheetLayout.findViewById(R.id.txtGrant)
                // A null drawable leaves the grant button with no background. Otherwise the button
                // gets the drawable tinted with the runtime theme colour.
                val drawable: Drawable? =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_background)

                drawable?.let {
                    DrawableCompat.setTint(it, OnboardingUtils.themeColor)
                }

                txtGrant.background = drawable

                tv_cancel.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                // The sheet is dismissed before the fragment callback runs, so it is already
                // closing when onBottomSheetDismissed starts.
                txtGrant.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    fragment.onBottomSheetDismissed()
                }

                bottomSheetDialog.show()
            }

            else -> {

                fragment.checkOverlayPermission()

            }
        }
    }
}
