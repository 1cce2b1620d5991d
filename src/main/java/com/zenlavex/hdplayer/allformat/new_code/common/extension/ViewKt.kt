/*
 * Visibility helpers for View. The conditional helpers map true to VISIBLE and false to GONE,
 * except beVisibleElseInvisible, which uses INVISIBLE so the view keeps its layout space.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.extension

import android.view.View

fun View.beVisibleIf(beVisible: Boolean) {
    visibility = if (beVisible) View.VISIBLE else View.GONE
}

fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisibleElseInvisible(beVisible: Boolean) {
    visibility = if (beVisible) View.VISIBLE else View.INVISIBLE
}
