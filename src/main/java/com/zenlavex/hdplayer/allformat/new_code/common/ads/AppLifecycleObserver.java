/*
 * Forwards lifecycle ON_STOP to onBackground and ON_START to onForeground on the given
 * AppOpenLifeCycleChange, so the handler learns when the observed owner leaves or returns to view.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppLifecycleObserver implements LifecycleObserver {
    /**
     * Must be non-null, since both callbacks call it without a check.
     */
    AppOpenLifeCycleChange mAppOpenLifeCycleChange;

    public AppLifecycleObserver(AppOpenLifeCycleChange appOpenLifeCycleChange) {
        mAppOpenLifeCycleChange = appOpenLifeCycleChange;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        mAppOpenLifeCycleChange.onBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        mAppOpenLifeCycleChange.onForeground();
    }
}
