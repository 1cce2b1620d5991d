/*
 * Fragment-level component that fills fields of the three home fragments and three dialogs.
 * Adapters and the activity come from the parent ActivityComponentImpl, while Config and
 * AdmobAdManager come from the application component's providers. Instances come from
 * ActivityComponentImpl's fragment builder and keep only those two references, with no
 * per-fragment state, so one instance can inject any of these types. View model factories are
 * taken from the activity component.
 */
package com.zenlavex.hdplayer.allformat;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderAdapter;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.RateUsDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.RateUsDialog_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.RateUsDialog_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment_MembersInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.LocationPermissionDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.LocationPermissionDialog_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.ThemeSelectionDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.ThemeSelectionDialog_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.ThemeSelectionDialog_MembersInjector;

/**
 * Because the class is final and implements six fragment and dialog injector interfaces, it must
 * provide an inject method for each. Adding an interface here needs a matching method.
 */
public final class FragmentComponentImpl implements FavoriteFragment_GeneratedInjector, FolderFragment_GeneratedInjector, RateUsDialog_GeneratedInjector, VideoFragment_GeneratedInjector, LocationPermissionDialog_GeneratedInjector, ThemeSelectionDialog_GeneratedInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
    /**
     * Supplies createVideoAdapter, the stored activity and the view model factory.
     */
    public final ActivityComponentImpl activityCImpl;
    /**
     * ActivityComponentImpl's builder passes its own singletonImpl here, so this field and
     * activityCImpl.singletonImpl are the same object; the methods below read both.
     */
    public final ApplicationComponent singletonImpl;

    public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityComponentImpl activityComponentImpl) {
        this.singletonImpl = applicationComponent;
        this.activityCImpl = activityComponentImpl;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates, so each call builds a new factory from the same view model names the activity
        // uses.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
        // Gets a new VideoAdapter on each injection, as in ActivityComponentImpl.
        FavoriteFragment_MembersInjector.injectVideoAdapter(favoriteFragment, this.activityCImpl.createVideoAdapter());
        FavoriteFragment_MembersInjector.injectConfig(favoriteFragment, (Config) this.singletonImpl.configProvider.get());
    }

    @Override
    public final void injectFolderFragment(FolderFragment folderFragment) {
        // Builds the same FolderAdapter as ActivityComponentImpl.injectMainActivity does, over the
        // activity component's activity rather than anything taken from the fragment.
        FolderFragment_MembersInjector.injectFolderAdapter(folderFragment, new FolderAdapter((Config) this.activityCImpl.singletonImpl.configProvider.get(), this.activityCImpl.activity, (AdmobAdManager) this.activityCImpl.singletonImpl.admobAdManagerProvider.get()));
        FolderFragment_MembersInjector.injectConfig(folderFragment, (Config) this.singletonImpl.configProvider.get());
    }

    @Override
    public final void injectRateUsDialog(RateUsDialog rateUsDialog) {
        // RateUsDialog, like ThemeSelectionDialog below, gets only Config.
        RateUsDialog_MembersInjector.injectConfig(rateUsDialog, (Config) this.singletonImpl.configProvider.get());
    }

    /**
     * Does nothing: LocationPermissionDialog gets no fields from this component.
     */
    @Override
    public final void injectLocationPermissionDialog(LocationPermissionDialog locationPermissionDialog) {
    }

    @Override
    public final void injectThemeSelectionDialog(ThemeSelectionDialog themeSelectionDialog) {
        ThemeSelectionDialog_MembersInjector.injectConfig(themeSelectionDialog, (Config) this.singletonImpl.configProvider.get());
    }

    @Override
    public final void injectVideoFragment(VideoFragment videoFragment) {
        // VideoFragment also gets its own adapter, never shared with FavoriteFragment.
        VideoFragment_MembersInjector.injectVideoAdapter(videoFragment, this.activityCImpl.createVideoAdapter());
        VideoFragment_MembersInjector.injectConfig(videoFragment, (Config) this.singletonImpl.configProvider.get());
    }
}
