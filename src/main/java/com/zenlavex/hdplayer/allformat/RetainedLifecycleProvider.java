/*
 * Returns a new RetainedLifecycleImpl on each get(); ActivityRetainedComponentImpl keeps one
 * through DoubleCheck.
 */
package com.zenlavex.hdplayer.allformat;

public final class RetainedLifecycleProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
