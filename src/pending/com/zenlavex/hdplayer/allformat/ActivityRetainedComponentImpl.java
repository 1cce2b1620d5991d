package com.zenlavex.hdplayer.allformat;

/**
 * Component that outlives a single activity instance and is shared by the ActivityComponentImpl
 * built on it.
 */
public final class ActivityRetainedComponentImpl extends ApplicationComponentBase {
    public final dagger.internal.b lifecycleProvider;
    public final ActivityRetainedComponentImpl retainedCImpl = this;
    public final ApplicationComponent singletonImpl;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.singletonImpl = applicationComponent;
        // Built once per retained component, here in the constructor, not on each lookup.
        this.lifecycleProvider = dagger.internal.a.a(new ViewModelFactory());
    }
}
