package com.google.android.gms.internal.location;

import androidx.lifecycle.SavedStateHandle;

import com.zenlavex.hdplayer.allformat.ActivityRetainedComponentImpl;
import com.zenlavex.hdplayer.allformat.ApplicationComponent;
import com.zenlavex.hdplayer.allformat.ViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The view-model component builder of the app's graph (its shrinker name): keeps the saved state
 * handle Hilt's factory hands in and builds a ViewModelComponent for one view model. The int is
 * the shrinker's selector of a merged class; this class has only the one kind.
 */
public final class B implements ViewModelComponentBuilder {
    private final ApplicationComponent singletonImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private SavedStateHandle savedStateHandle;

    public B(int kind, ApplicationComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        return new ViewModelComponent(singletonImpl, activityRetainedCImpl, savedStateHandle);
    }
}
