/* Stand-in for the cascade popup menu library (not served): the menu header's holder, `b` being
   its title view. */
package me.saket.cascade

import android.widget.TextView

class s(@JvmField val b: TextView)
