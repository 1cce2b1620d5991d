/*
 * Background and foreground callbacks, driven by AppLifecycleObserver on ON_STOP and ON_START.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads;

public interface AppOpenLifeCycleChange {
    void onBackground();

    void onForeground();
}
