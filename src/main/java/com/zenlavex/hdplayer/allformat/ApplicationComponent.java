package com.zenlavex.hdplayer.allformat;

import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ScopeModule;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds the modules and one ProviderSwitch-backed provider per application-level binding.
 * ProviderSwitch and ViewModelFactory2 read these public fields directly, so renaming one means
 * updating their get() code.
 */
public final class ApplicationComponent implements AllFormatMarker, dagger.hilt.android.flags.a, dagger.hilt.android.internal.managers.c, dagger.hilt.internal.a {
    public final ApplicationComponent self = this;
    public final ApplicationModule applicationModule;
    public final com.bumptech.glide.load.model.e contextHolder;
    public final DispatcherModule dispatcherModule;
    public final ScopeModule scopeModule;
    public final dagger.internal.b locationSdkProvider;
    public final dagger.internal.b configProvider;
    public final dagger.internal.b permissionManagerProvider;
    public final dagger.internal.b admobAdManagerProvider;
    public final dagger.internal.b ioDispatcherProvider;
    public final dagger.internal.b adConsentManagerProvider;
    public final dagger.internal.b mainDispatcherProvider;
    public final dagger.internal.b videoPlayerDatabaseProvider;
    public final dagger.internal.b favouriteVideoDaoProvider;
    public final dagger.internal.b cursorToVideoDataProvider;
    public final dagger.internal.b videoRepositoryProvider;
    public final dagger.internal.b appTrackingManagerProvider;
    public final dagger.internal.b languageRepositoryProvider;

    /**
     * Modules and contextHolder are stored before any provider is built, since every
     * ProviderSwitch case reads them.
     */
    public ApplicationComponent(com.bumptech.glide.load.model.e contextHolder, ApplicationModule applicationModule, DispatcherModule dispatcherModule, ScopeModule scopeModule) {
        this.applicationModule = applicationModule;
        this.contextHolder = contextHolder;
        this.scopeModule = scopeModule;
        this.dispatcherModule = dispatcherModule;
        // Each provider is assigned after the ones its case reads: config before permission
        // manager, then database, favourite DAO, cursor mapper and video repository. Each id must
        // match the case that builds that field's type.
        this.locationSdkProvider = dagger.internal.a.a(new ProviderSwitch(this, 0));
        this.configProvider = dagger.internal.a.a(new ProviderSwitch(this, 2));
        this.permissionManagerProvider = dagger.internal.a.a(new ProviderSwitch(this, 1));
        this.admobAdManagerProvider = dagger.internal.a.a(new ProviderSwitch(this, 3));
        this.ioDispatcherProvider = dagger.internal.a.a(new ProviderSwitch(this, 4));
        this.adConsentManagerProvider = dagger.internal.a.a(new ProviderSwitch(this, 5));
        this.mainDispatcherProvider = dagger.internal.a.a(new ProviderSwitch(this, 6));
        this.videoPlayerDatabaseProvider = dagger.internal.a.a(new ProviderSwitch(this, 9));
        this.favouriteVideoDaoProvider = dagger.internal.a.a(new ProviderSwitch(this, 8));
        this.cursorToVideoDataProvider = dagger.internal.a.a(new ProviderSwitch(this, 10));
        this.videoRepositoryProvider = dagger.internal.a.a(new ProviderSwitch(this, 7));
        this.appTrackingManagerProvider = dagger.internal.a.a(new ProviderSwitch(this, 11));
        this.languageRepositoryProvider = dagger.internal.a.a(new ProviderSwitch(this, 12));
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
                return new ActivityRetainedComponentImpl(self);
            }
        };
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
