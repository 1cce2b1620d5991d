/*
 * Activity-level component that fills an activity's fields from the application component's
 * providers, and builds fresh adapters, fragments and observers on each injection.
 * ActivityRetainedComponentImpl's builder creates it with one activity. It passes itself to every
 * FragmentComponentImpl it builds, and those reuse its stored activity and createVideoAdapter.
 * getHiltInternalFactoryFactory builds a view model factory from a fixed set of view model names
 * plus a ViewModelComponentBuilderImpl over the singleton and retained components. All fields are
 * final and set once in the constructor.
 */
package com.zenlavex.hdplayer.allformat;

import android.app.Activity;

import com.example.onboardingsdk.locationSDK.LocationSDK;
import com.google.common.collect.ImmutableMap;
import com.zenlavex.hdplayer.allformat.activity.PrivacySettingsActivity;
import com.zenlavex.hdplayer.allformat.activity.PrivacySettingsActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.ads.GoogleMobileAdsConsentManager;
import com.zenlavex.hdplayer.allformat.new_code.common.observer.MediaChangeObserver;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ScopeModule_ProvideIoScopeFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideosViewModel_HiltModules;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment_Factory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderAdapter;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment_Factory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.HomePagerAdapter;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.HomeViewModel_HiltModules;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoAdapter;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment_Factory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageAdapter;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageSelectActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageSelectActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageViewModel_HiltModules;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackImageAdapter;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackViewModel_HiltModules;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.SettingsActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.SettingsActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash.SplashActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash.SplashActivity_MembersInjector;
import com.zenlavex.hdplayer.allformat.player.PlayerActivity;

import java.util.Map;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityComponentImpl extends ActivityComponentBase implements ActivityComponent {
    /**
     * Self reference read by the anonymous builder in fragmentComponentBuilder, which passes it to
     * each FragmentComponentImpl it builds.
     */
    public final ActivityComponentImpl activityCImpl = this;
    /**
     * Handed to every adapter built here, and read directly by FragmentComponentImpl for its
     * FolderAdapter. The inject methods use this stored activity, not the instance they are given,
     * and the two are never compared.
     */
    public final Activity activity;
    /**
     * Only read when the ViewModelComponentBuilderImpl is built in getHiltInternalFactoryFactory.
     */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * Source of the app-wide providers. Each get() result is cast to the type the injector takes,
     * so a value of another type would throw ClassCastException at that cast.
     */
    public final ApplicationComponent singletonImpl;

    /**
     * Stores the three references as given, with no null checks. ActivityRetainedComponentImpl's
     * builder passes a null activity if its activity() was never called.
     */
    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
        this.singletonImpl = applicationComponent;
        this.activityRetainedCImpl = activityRetainedComponentImpl;
        this.activity = activity;
    }

    /**
     * Makes a new factory on every call, including when FragmentComponentImpl delegates here.
     * ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each view model
     * name may appear only once. LazyClassKeyMap then wraps that map.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // One name/value pair per view model. The names are plain strings, so the compiler won't
        // catch it if they stop matching the fully qualified class names.
        Map<String, Boolean> build = ImmutableMap.of("com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideosViewModel", AllVideosViewModel_HiltModules.KeyModule.provide(), "com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackViewModel", FeedbackViewModel_HiltModules.KeyModule.provide(), "com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide(), "com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageViewModel", LanguageViewModel_HiltModules.KeyModule.provide());
        // The retained component goes to ViewModelComponentBuilderImpl along with the singleton,
        // so view models made by this factory draw on the same two components as this activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(build), new ViewModelComponentBuilderImpl(9, this.singletonImpl, this.activityRetainedCImpl));
    }

    /**
     * Returns a new builder on each call, and every component it builds points at this activity
     * component and its singleton.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // Ignores the fragment and returns itself, so any fragment, null included, leads
                // to the same build() result.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build() creates a new FragmentComponentImpl; none is cached.
                return new FragmentComponentImpl(singletonImpl, activityCImpl);
            }
        };
    }

    /**
     * Makes a new VideoAdapter on every call, so AllVideoActivity and each video or favorite
     * fragment get separate adapters. Config and AdmobAdManager come from singleton providers, so
     * whether those two are shared is up to the providers.
     */
    public final VideoAdapter createVideoAdapter() {
        return new VideoAdapter(this.activity, (Config) this.singletonImpl.configProvider.get(), (AdmobAdManager) this.singletonImpl.admobAdManagerProvider.get());
    }

    /**
     * The adapter comes from createVideoAdapter, while Config and AdmobAdManager are each fetched
     * here by a separate get() call.
     */
    @Override
    public final void injectAllVideoActivity(AllVideoActivity allVideoActivity) {
        AllVideoActivity_MembersInjector.injectConfig(allVideoActivity, (Config) this.singletonImpl.configProvider.get());
        AllVideoActivity_MembersInjector.injectVideoAdapter(allVideoActivity, createVideoAdapter());
        AllVideoActivity_MembersInjector.injectAdmobAdManager(allVideoActivity, (AdmobAdManager) this.singletonImpl.admobAdManagerProvider.get());
    }

    @Override
    public final void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
        // FeedbackImageAdapter is built over the stored activity, not over the feedbackActivity
        // argument.
        FeedbackActivity_MembersInjector.injectFeedbackImageAdapter(feedbackActivity, new FeedbackImageAdapter(this.activity));
        FeedbackActivity_MembersInjector.injectPermissionManager(feedbackActivity, (PermissionManager) this.singletonImpl.permissionManagerProvider.get());
    }

    /**
     * Sets five fields: a new LanguageAdapter over the stored activity, then Config,
     * AdmobAdManager, the IO dispatcher and PermissionManager from singleton providers.
     */
    @Override
    public final void injectLanguageSelectActivity(LanguageSelectActivity languageSelectActivity) {
        LanguageSelectActivity_MembersInjector.injectLanguageAdapter(languageSelectActivity, new LanguageAdapter(this.activity));
        LanguageSelectActivity_MembersInjector.injectConfig(languageSelectActivity, (Config) this.singletonImpl.configProvider.get());
        LanguageSelectActivity_MembersInjector.injectAdmobAdManager(languageSelectActivity, (AdmobAdManager) this.singletonImpl.admobAdManagerProvider.get());
        LanguageSelectActivity_MembersInjector.injectIoDispatcher(languageSelectActivity, (CoroutineDispatcher) this.singletonImpl.ioDispatcherProvider.get());
        LanguageSelectActivity_MembersInjector.injectPermissionManager(languageSelectActivity, (PermissionManager) this.singletonImpl.permissionManagerProvider.get());
    }

    /**
     * Builds the three home fragments here through their factories and fills each one before
     * handing it to the activity. VideoFragment and FavoriteFragment each call createVideoAdapter,
     * so they never share an adapter. If FragmentComponentImpl's inject methods later run on these
     * same fragments, they set new adapters over these.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        VideoFragment videoFragment = VideoFragment_Factory.newInstance();
        VideoFragment_MembersInjector.injectVideoAdapter(videoFragment, createVideoAdapter());
        VideoFragment_MembersInjector.injectConfig(videoFragment, (Config) this.singletonImpl.configProvider.get());
        MainActivity_MembersInjector.injectVideoFragment(mainActivity, videoFragment);
        FolderFragment folderFragment = FolderFragment_Factory.newInstance();
        // FolderAdapter's constructor takes Config, the stored activity and AdmobAdManager in that
        // order. FragmentComponentImpl builds it from the same three values.
        FolderFragment_MembersInjector.injectFolderAdapter(folderFragment, new FolderAdapter((Config) this.singletonImpl.configProvider.get(), this.activity, (AdmobAdManager) this.singletonImpl.admobAdManagerProvider.get()));
        FolderFragment_MembersInjector.injectConfig(folderFragment, (Config) this.singletonImpl.configProvider.get());
        MainActivity_MembersInjector.injectFolderFragment(mainActivity, folderFragment);
        FavoriteFragment favoriteFragment = FavoriteFragment_Factory.newInstance();
        FavoriteFragment_MembersInjector.injectVideoAdapter(favoriteFragment, createVideoAdapter());
        FavoriteFragment_MembersInjector.injectConfig(favoriteFragment, (Config) this.singletonImpl.configProvider.get());
        MainActivity_MembersInjector.injectFavoriteFragment(mainActivity, favoriteFragment);
        // HomePagerAdapter is built over the stored activity.
        MainActivity_MembersInjector.injectHomePagerAdapter(mainActivity, new HomePagerAdapter(this.activity));
        MainActivity_MembersInjector.injectConfig(mainActivity, (Config) this.singletonImpl.configProvider.get());
        MainActivity_MembersInjector.injectAdmobAdManager(mainActivity, (AdmobAdManager) this.singletonImpl.admobAdManagerProvider.get());
        MainActivity_MembersInjector.injectPermissionManager(mainActivity, (PermissionManager) this.singletonImpl.permissionManagerProvider.get());
        // The observer gets PermissionManager and a scope from ScopeModule's provideIoScope. That
        // method is called on every injection with the singleton's scope module and IO dispatcher.
        MainActivity_MembersInjector.injectMediaChangeObserver(mainActivity, new MediaChangeObserver((PermissionManager) this.singletonImpl.permissionManagerProvider.get(), ScopeModule_ProvideIoScopeFactory.provideIoScope(this.singletonImpl.scopeModule, (CoroutineDispatcher) this.singletonImpl.ioDispatcherProvider.get())));
        MainActivity_MembersInjector.injectAdsConsentManager(mainActivity, (GoogleMobileAdsConsentManager) this.singletonImpl.adConsentManagerProvider.get());
    }

    @Override
    public final void injectPermissionActivity(PermissionActivity permissionActivity) {
        // PermissionManager, Config and the consent manager all come from singleton providers.
        PermissionActivity_MembersInjector.injectPermissionManager(permissionActivity, (PermissionManager) this.singletonImpl.permissionManagerProvider.get());
        PermissionActivity_MembersInjector.injectConfig(permissionActivity, (Config) this.singletonImpl.configProvider.get());
        PermissionActivity_MembersInjector.injectAdsConsentManager(permissionActivity, (GoogleMobileAdsConsentManager) this.singletonImpl.adConsentManagerProvider.get());
    }

    /**
     * Does nothing: PlayerActivity gets no fields from this component.
     */
    @Override
    public final void injectPlayerActivity(PlayerActivity playerActivity) {
    }

    @Override
    public final void injectPrivacySettingsActivity(PrivacySettingsActivity privacySettingsActivity) {
        // LocationSDK comes from locationSdkProvider, which no other method in this component
        // reads.
        PrivacySettingsActivity_MembersInjector.injectLocationSDK(privacySettingsActivity, (LocationSDK) this.singletonImpl.locationSdkProvider.get());
        PrivacySettingsActivity_MembersInjector.injectConfig(privacySettingsActivity, (Config) this.singletonImpl.configProvider.get());
        PrivacySettingsActivity_MembersInjector.injectPermissionManager(privacySettingsActivity, (PermissionManager) this.singletonImpl.permissionManagerProvider.get());
    }

    @Override
    public final void injectSettingsActivity(SettingsActivity settingsActivity) {
        SettingsActivity_MembersInjector.injectConfig(settingsActivity, (Config) this.singletonImpl.configProvider.get());
    }

    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
        SplashActivity_MembersInjector.injectAdmobAdManager(splashActivity, (AdmobAdManager) this.singletonImpl.admobAdManagerProvider.get());
        SplashActivity_MembersInjector.injectConfig(splashActivity, (Config) this.singletonImpl.configProvider.get());
        SplashActivity_MembersInjector.injectPermissionManager(splashActivity, (PermissionManager) this.singletonImpl.permissionManagerProvider.get());
        // The main and IO dispatchers are both CoroutineDispatcher, so the compiler can't tell
        // them apart. Mixing up mainDispatcherProvider and ioDispatcherProvider here would still
        // compile.
        SplashActivity_MembersInjector.injectMainDispatcher(splashActivity, (CoroutineDispatcher) this.singletonImpl.mainDispatcherProvider.get());
        SplashActivity_MembersInjector.injectIoDispatcher(splashActivity, (CoroutineDispatcher) this.singletonImpl.ioDispatcherProvider.get());
    }
}
