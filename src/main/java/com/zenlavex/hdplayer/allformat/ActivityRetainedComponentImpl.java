/*
 * Retained-level component that builds ActivityComponentImpl instances and holds one retained
 * lifecycle object, both tied to the application component passed in.
 */
package com.zenlavex.hdplayer.allformat;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    /**
     * DoubleCheck makes the first get() create the RetainedLifecycleImpl, and every later call
     * returns that same object.
     */
    public final Provider lifecycleProvider;
    public final ActivityRetainedComponentImpl retainedCImpl = this;
    public final ApplicationComponent singletonImpl;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.singletonImpl = applicationComponent;
        this.lifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call. If activity() is never called, build() passes a null
        // activity on to ActivityComponentImpl.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(singletonImpl, retainedCImpl, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same object on every call, through the DoubleCheck provider above.
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
}
