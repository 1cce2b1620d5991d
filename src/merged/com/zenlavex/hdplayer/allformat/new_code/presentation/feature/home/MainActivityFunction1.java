/*
 * Adapts two MainActivity callbacks to Kotlin's one-argument function type, chosen by action code.
 * Code 0 unboxes the argument as a Boolean for onPermissionGranted. Any other code casts the
 * argument to w for handleBackPressed.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import androidx.activity.w;

import kotlin.jvm.functions.Function1;

public final class MainActivityFunction1 implements Function1 {
    // Selects which activity function this lambda dispatches to.
    public final int action;
    public final MainActivity mainActivity;

    public MainActivityFunction1(MainActivity mainActivity, int i) {
        this.action = i;
        this.mainActivity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The cast throws if the argument is not a Boolean, and unboxing throws if it is
                // null. Action 0 must therefore only be paired with a source that delivers a
                // non-null Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return MainActivity.onPermissionGranted(this.mainActivity, booleanValue);
            default:
                return MainActivity.handleBackPressed(this.mainActivity, (w) obj);
        }
    }
}
