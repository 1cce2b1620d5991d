/*
 * Produces one application-level binding per instance, chosen by the integer id fixed at
 * construction. get() switches on that id, calls the matching static factory with a module held by
 * ApplicationComponent, and obtains dependencies by calling get() on that component's other
 * providers. Because ApplicationComponent wraps each instance in DoubleCheck, each case runs at
 * most once per component and nested lookups return shared instances. The dependencies form a
 * chain: id 7 needs 8, 4, 1 and 10; id 8 needs 9; ids 1 and 12 need 2; id 10 needs 1, 4 and 8; id
 * 11 needs 1.
 */
package com.zenlavex.hdplayer.allformat;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.data.database.VideoPlayerDatabase;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.CursorToVideoData;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideAdConsentManagerFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideAdmobAdManagerFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideMediaRepositoryFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideConfigFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideCursorToVideoDataFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideFavouriteVideoDaoFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideLanguageRepositoryFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideLocationSDKFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvidePermissionManagerFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideVideoPlayerDatabaseFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.ApplicationModule_ProvideVideoRepositoryFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.DispatcherModule_ProvidesMainDispatcherFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProviderSwitch implements dagger.internal.Provider {

    /**
     * Supplies the modules, contextHolder and the sibling providers read in get().
     */
    public final ApplicationComponent applicationComponent;
    // Selects which binding get() produces.
    public final int id;

    /**
     * Only stores its arguments, which is why ApplicationComponent can create these before its
     * remaining provider fields are assigned.
     */
    public ProviderSwitch(ApplicationComponent applicationComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The id-to-binding mapping must match the ids ApplicationComponent's constructor passes
        // in: 0 location, 1 permissions, 2 config, 3 AdMob, 4 IO dispatcher, 5 consent, 6 main
        // dispatcher, 7 video repository, 8 DAO, 9 database, 10 cursor mapper, 11 media
        // repository, 12 language repository.
        switch (id) {
            case 0:
                // Every case that takes a Context reads contextHolder.b and passes it to
                // checkNotNullFromProvides() before the factory call; keep that pairing in any new case.
                Context context = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                return ApplicationModule_ProvideLocationSDKFactory.provideLocationSDK(applicationComponent.applicationModule, context);
            case 1:
                Context context2 = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context2);
                // Asks configProvider for Config, so the first request for id 1 also runs case 2
                // if Config has not been built yet.
                return ApplicationModule_ProvidePermissionManagerFactory.providePermissionManager(applicationComponent.applicationModule, context2, (Config) applicationComponent.configProvider.get());
            case 2:
                Context context3 = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context3);
                return ApplicationModule_ProvideConfigFactory.provideConfig(applicationComponent.applicationModule, context3);
            case 3:
                // Cases 3, 4 and 6 need only their module, so they never touch contextHolder.
                return ApplicationModule_ProvideAdmobAdManagerFactory.provideAdmobAdManager(applicationComponent.applicationModule);
            case 4:
                return DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(applicationComponent.dispatcherModule);
            case 5:
                Context context4 = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context4);
                return ApplicationModule_ProvideAdConsentManagerFactory.provideAdConsentManager(applicationComponent.applicationModule, context4);
            case 6:
                return DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(applicationComponent.dispatcherModule);
            case 7:
                Context context5 = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context5);
                // Java evaluates these arguments left to right, so a first request runs case 8,
                // which runs case 9, then case 4, then case 1 (and case 2 through it), then case
                // 10, which finds 1, 4 and 8 already cached.
                return ApplicationModule_ProvideVideoRepositoryFactory.provideVideoRepository(applicationComponent.applicationModule, context5, (FavoriteVideoDao) applicationComponent.favouriteVideoDaoProvider.get(), (CoroutineDispatcher) applicationComponent.ioDispatcherProvider.get(), (PermissionManager) applicationComponent.permissionManagerProvider.get(), (CursorToVideoData) applicationComponent.cursorToVideoDataProvider.get());
            case 8:
                return ApplicationModule_ProvideFavouriteVideoDaoFactory.provideFavouriteVideoDao(applicationComponent.applicationModule, (VideoPlayerDatabase) applicationComponent.videoPlayerDatabaseProvider.get());
            case 9:
                Context context6 = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context6);
                return ApplicationModule_ProvideVideoPlayerDatabaseFactory.provideVideoPlayerDatabase(applicationComponent.applicationModule, context6);
            case 10:
                Context context7 = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context7);
                // Receives the same DAO, dispatcher and permission manager instances as the video
                // repository, because all three come from DoubleCheck-wrapped providers.
                return ApplicationModule_ProvideCursorToVideoDataFactory.provideCursorToVideoData(applicationComponent.applicationModule, context7, (PermissionManager) applicationComponent.permissionManagerProvider.get(), (CoroutineDispatcher) applicationComponent.ioDispatcherProvider.get(), (FavoriteVideoDao) applicationComponent.favouriteVideoDaoProvider.get());
            case 11:
                Context context8 = applicationComponent.contextHolder.b;
                dagger.internal.Preconditions.checkNotNullFromProvides(context8);
                // Shares the cached permission manager with cases 7 and 10.
                return ApplicationModule_ProvideMediaRepositoryFactory.provideMediaRepository(applicationComponent.applicationModule, context8, (PermissionManager) applicationComponent.permissionManagerProvider.get());
            case 12:
                // Uses the same cached Config instance as the permission manager in case 1.
                return ApplicationModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(applicationComponent.applicationModule, (Config) applicationComponent.configProvider.get());
            default:
                // Reached only when a constructor passes an id outside 0 to 12.
                throw new AssertionError(id);
        }
    }
}
