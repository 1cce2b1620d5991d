/*
 * Turns a dark flag into one of three text colors (primary, secondary or disabled primary) by
 * choosing between paired material color resources and resolving the choice through ContextCompat.
 * The three functions follow one pattern, keep no state and can be called in any order.
 */
package com.zenlavex.hdplayer.allformat.ToolbarLayout.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenlavex.hdplayer.allformat.R

object MaterialValueHelper {
    @SuppressLint("PrivateResource")
    @ColorInt
    @JvmStatic
    fun getPrimaryTextColor(context: Context?, dark: Boolean): Int {
        // A true flag picks the resource ending in material_light and false picks the one ending
        // in material_dark; a null context fails at the !! with a NullPointerException before any
        // lookup happens.
        return if (dark) ContextCompat.getColor(
            context!!,
            R.color.primary_text_default_material_light
        ) else ContextCompat.getColor(
            context!!,
            R.color.primary_text_default_material_dark
        )
    }

    @SuppressLint("PrivateResource")
    @ColorInt
    @JvmStatic
    fun getSecondaryTextColor(context: Context?, dark: Boolean): Int {
        return if (dark) ContextCompat.getColor(
            context!!,
            R.color.secondary_text_default_material_light
        ) else ContextCompat.getColor(
            context!!,
            R.color.secondary_text_default_material_dark
        )
    }

    @SuppressLint("PrivateResource")
    @ColorInt
    @JvmStatic
    fun getPrimaryDisabledTextColor(context: Context?, dark: Boolean): Int {
        return if (dark) ContextCompat.getColor(
            context!!,
            R.color.primary_text_disabled_material_light
        ) else ContextCompat.getColor(
            context!!,
            R.color.primary_text_disabled_material_dark
        )
    }
}
