/*
 * Resolves the ids referenced by a ConstraintLayout Flow or Group into views, searching from the
 * root view and dropping any id that no view matches.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.extension

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Group

fun Flow.referencedViews(): List<View> {
    val ids = referencedIds
    val root = rootView
    return ids.map { root.findViewById<View>(it) }
        .filterNotNull()
}

fun Group.referencedViews(): List<View> {
    val ids = referencedIds
    val root = rootView
    return ids.map { root.findViewById<View>(it) }
        .filterNotNull()
}
