package com.zenlavex.hdplayer.allformat;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The view-model component builder of the app's graph: keeps the saved state handle Hilt's
 * factory hands in and builds a ViewModelComponent for one view model. The int selects a kind;
 * this class has only the one.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final ApplicationComponent singletonImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilderImpl(int kind, ApplicationComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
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
