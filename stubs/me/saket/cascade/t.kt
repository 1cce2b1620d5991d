/* Stand-in for the cascade popup menu library (not served): a menu item's holder, `b` being its
   title view and `e` its icon view. */
package me.saket.cascade

import android.view.View
import android.widget.TextView

class t(@JvmField val b: TextView, @JvmField val e: Lazy<View>)
