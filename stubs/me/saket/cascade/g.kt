/* Stand-in for the cascade popup menu library (not served): its styler under the shrinker's short
   name, with the members the app calls. */
package me.saket.cascade

import android.graphics.drawable.Drawable

class g(
    val background: () -> Drawable? = { null },
    val menuTitle: (s) -> Unit = {},
    val menuItem: (t) -> Unit = {},
)
