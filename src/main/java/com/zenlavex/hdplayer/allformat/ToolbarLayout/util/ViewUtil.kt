package com.zenlavex.hdplayer.allformat.ToolbarLayout.util

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver

/*
 * UTILITY FOR BACKWARDS COMPATIBILITY
 */
object ViewUtil {
    /**
     * Sets a background drawable on a view
     * @param view the view to set the background drawable on
     * @param drawable the background drawable
     */
    fun setBackgroundCompat(view: View, drawable: Drawable?) {
        // Passing null clears the background.
        view.background = drawable
    }

    fun removeOnGlobalLayoutListener(
        v: View,
        listener: ViewTreeObserver.OnGlobalLayoutListener
    ) {
        // The observer is fetched from the view on each call, because a stored observer can stop
        // being alive.
        v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
