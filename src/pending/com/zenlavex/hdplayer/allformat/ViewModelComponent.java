package com.zenlavex.hdplayer.allformat;

import androidx.lifecycle.c0;

public final class ViewModelComponent extends ViewModelComponentBase {
    public final c0 savedStateHandle;
    public final ViewModelFactory2 allVideosProvider;
    public final ViewModelFactory2 feedbackProvider;
    public final ViewModelFactory2 homeProvider;
    public final ViewModelFactory2 languageProvider;

    /**
     * Passing this before construction finishes works because ViewModelFactory2 only stores it and
     * reads savedStateHandle later, inside get().
     */
    public ViewModelComponent(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, c0 savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        this.allVideosProvider = new ViewModelFactory2(applicationComponent, this, 0);
        this.feedbackProvider = new ViewModelFactory2(applicationComponent, this, 1);
        this.homeProvider = new ViewModelFactory2(applicationComponent, this, 2);
        this.languageProvider = new ViewModelFactory2(applicationComponent, this, 3);
    }
}
