package com.zenlavex.hdplayer.allformat.ToolbarLayout.util

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorUtil {
    /** Light when the Rec. 601 luma is at least half of full scale. */
    fun isColorLight(@ColorInt color: Int): Boolean =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 >= 0.5
}
