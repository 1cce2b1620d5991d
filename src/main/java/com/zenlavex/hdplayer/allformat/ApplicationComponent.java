/*
 * Builds the application-wide objects lazily and shares them. The constructor wraps one
 * ProviderSwitch per binding in DoubleCheck, so each binding is built on its first get() and that
 * same instance is returned afterwards. ProviderSwitch resolves dependencies between bindings by
 * calling get() on the other provider fields of this object. retainedComponentBuilder() hands out
 * builders whose components all point back to this one, so activity-level code sees the same
 * singletons.
 */
package com.zenlavex.hdplayer.allformat;

import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ScopeModule;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the modules and one ProviderSwitch-backed provider per application-level binding.
 * ProviderSwitch and ViewModelProviderSwitch read these public fields directly, so renaming one means
 * updating their get() code.
 */
public final class ApplicationComponent implements AllFormatMarker, FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.c, GeneratedComponent {
    /**
     * Lets the anonymous builder in retainedComponentBuilder() reach this component, since this
     * inside that builder means the builder itself.
     */
    public final ApplicationComponent self = this;
    public final ApplicationModule applicationModule;
    /**
     * Its field b is the Context for every context-taking binding in ProviderSwitch; if b is null,
     * those bindings throw when first requested rather than here.
     */
    public final com.bumptech.glide.load.model.e contextHolder;
    public final DispatcherModule dispatcherModule;
    public final ScopeModule scopeModule;
    public final Provider locationSdkProvider;
    public final Provider configProvider;
    public final Provider permissionManagerProvider;
    public final Provider admobAdManagerProvider;
    public final Provider ioDispatcherProvider;
    public final Provider adConsentManagerProvider;
    public final Provider mainDispatcherProvider;
    public final Provider videoPlayerDatabaseProvider;
    public final Provider favouriteVideoDaoProvider;
    public final Provider cursorToVideoDataProvider;
    public final Provider videoRepositoryProvider;
    public final Provider mediaRepositoryProvider;
    public final Provider languageRepositoryProvider;

    public ApplicationComponent(com.bumptech.glide.load.model.e contextHolder, ApplicationModule applicationModule, DispatcherModule dispatcherModule, ScopeModule scopeModule) {
        this.applicationModule = applicationModule;
        this.contextHolder = contextHolder;
        this.scopeModule = scopeModule;
        this.dispatcherModule = dispatcherModule;
        // The number passed to each ProviderSwitch is the switch case it runs, not its position
        // here, e.g. videoRepositoryProvider gets 7 although it is assigned after 9, 8 and 10.
        // Assignment order does not matter because no binding is created until get(), and by then
        // all fields are set.
        this.locationSdkProvider = DoubleCheck.provider(new ProviderSwitch(this, 0));
        this.configProvider = DoubleCheck.provider(new ProviderSwitch(this, 2));
        this.permissionManagerProvider = DoubleCheck.provider(new ProviderSwitch(this, 1));
        this.admobAdManagerProvider = DoubleCheck.provider(new ProviderSwitch(this, 3));
        this.ioDispatcherProvider = DoubleCheck.provider(new ProviderSwitch(this, 4));
        this.adConsentManagerProvider = DoubleCheck.provider(new ProviderSwitch(this, 5));
        this.mainDispatcherProvider = DoubleCheck.provider(new ProviderSwitch(this, 6));
        // The database (9) is declared before the DAO (8) that needs it, but that is for
        // readability only; DoubleCheck resolves the DAO's need for the database on demand.
        this.videoPlayerDatabaseProvider = DoubleCheck.provider(new ProviderSwitch(this, 9));
        this.favouriteVideoDaoProvider = DoubleCheck.provider(new ProviderSwitch(this, 8));
        this.cursorToVideoDataProvider = DoubleCheck.provider(new ProviderSwitch(this, 10));
        this.videoRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this, 7));
        this.mediaRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this, 11));
        this.languageRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this, 12));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() makes a new ActivityRetainedComponentImpl, but all of them share
                // this component's cached bindings.
                return new ActivityRetainedComponentImpl(self);
            }
        };
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No value is contributed, so Hilt keeps its default for this flag.
        return Collections.emptySet();
    }
}
