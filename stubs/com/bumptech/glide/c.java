/* Stand-in for a shrinker's short name: PreferenceManager.getDefaultSharedPreferences. */
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class c {
    public static SharedPreferences s(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
