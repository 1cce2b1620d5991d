/*
 * Acts as a Kotlin no-argument function that returns a title from MainActivity. Action 0 returns
 * the result of getVideoTitle and any other value returns the result of getFolderTitle. The result
 * is typed as Object, as Function0 requires.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import kotlin.jvm.functions.Function0;

public final class MainActivityFunction0 implements Function0 {
    // Selects which activity function this lambda dispatches to.
    public final int action;
    public final MainActivity mainActivity;

    public MainActivityFunction0(MainActivity mainActivity, int i) {
        this.action = i;
        this.mainActivity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return MainActivity.getVideoTitle(this.mainActivity);
            default:
                return MainActivity.getFolderTitle(this.mainActivity);
        }
    }
}
