/*
 * Recolours toolbar content. A menu item view gets a colour filter on its compound drawables and a
 * text colour. The toolbar itself gets the filter on its navigation and overflow icons, plus title
 * and subtitle colours. The post variants queue the same work on the view.
 */
package com.zenlavex.hdplayer.allformat.ToolbarLayout.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar

/**
 * Tints a toolbar's content. The toolbar builds its menu item views after inflation, so the tint
 * is posted to the view and applied once it is laid out.
 */
object ToolbarContentTintHelper {

    @JvmStatic
    fun postTint(view: View, color: Int, colorFilter: PorterDuffColorFilter?) {
        // The cast runs inside the posted runnable, so a view that isn't an ActionMenuItemView
        // throws there, not in postTint.
        view.post { applyTint(view as ActionMenuItemView, color, colorFilter) }
    }

    @JvmStatic
    fun applyTint(view: ActionMenuItemView, color: Int, colorFilter: PorterDuffColorFilter?) {
        // A filter from the caller wins. With null, SRC_IN paints every opaque pixel in color and
        // keeps the icon's shape.
        val filter = colorFilter ?: PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        view.compoundDrawables.forEach { it?.colorFilter = filter }
        view.setTextColor(color)
    }

    object InternalToolbarContentTintUtil {

        @JvmStatic
        fun postToolbarTint(toolbar: Toolbar, context: Context?, color: Int) {
            toolbar.post { applyToolbarTint(toolbar, context, color) }
        }

        @JvmStatic
        fun applyToolbarTint(toolbar: Toolbar, context: Context?, color: Int) {
            val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            toolbar.navigationIcon?.colorFilter = filter
            toolbar.overflowIcon?.colorFilter = filter
            toolbar.setTitleTextColor(color)
            toolbar.setSubtitleTextColor(color)
        }
    }
}
