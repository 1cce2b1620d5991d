/*
 * Reads one color attribute from the context's theme and treats the window background as dark
 * whenever ColorUtil does not report that color as light.
 */
package com.zenlavex.hdplayer.allformat.ToolbarLayout.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt

/*
 * DETECTS IF WINDOW BACKGROUND COLOR IS DARK
 */
object ATHUtil {
    fun isWindowBackgroundDark(context: Context): Boolean {
        return !ColorUtil.isColorLight(
            resolveColor(context, android.R.attr.windowBackground)
        )
    }

    /*
    * Resolve attribute from Context.getTheme()
    */
    @ColorInt
    @JvmOverloads
    fun resolveColor(context: Context, attr: Int, fallback: Int = 0): Int {
        val array = context.theme.obtainStyledAttributes(intArrayOf(attr))
        return try {
            array.getColor(0, fallback)
        } catch (e: Exception) {
            // If getColor throws, black is returned instead of fallback, so isWindowBackgroundDark
            // then reports dark; finally still recycles the array on every path.
            Color.BLACK
        } finally {
            array.recycle()
        }
    }
}
