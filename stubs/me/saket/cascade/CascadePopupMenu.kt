// Stand-in for the cascade popup menu library (me.saket.cascade, which no registry here serves):
// appcompat's PopupMenu shows the menu and reports the clicks; the styler is taken and not drawn.
package me.saket.cascade

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu

open class CascadePopupMenu @JvmOverloads constructor(
    context: Context,
    anchor: View,
    gravity: Int = Gravity.NO_GRAVITY,
    val styler: g = g()
) : PopupMenu(context, anchor, gravity)

/** The menu's styler (shrinker name of CascadePopupMenu.Styler). */
class g(
    val background: () -> Drawable? = { null },
    val menuTitle: (s) -> Unit = {},
    val menuItem: (t) -> Unit = {}
)

/** A menu header's views (shrinker name): b is its title. */
class s(val b: TextView)

/** A menu item's views (shrinker name): b is its title, e its icon. */
class t(val b: TextView, val e: Lazy<View>)
