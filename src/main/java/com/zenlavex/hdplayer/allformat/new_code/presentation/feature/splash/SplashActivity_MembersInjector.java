/*
 * Sets five SplashActivity fields from providers given at construction: the ad manager, config,
 * permission manager, and the main and IO coroutine dispatchers. injectMembers calls each
 * provider's get once and passes the result to a matching static setter, which writes the field
 * directly. The static setters can also be called on their own with values already in hand. The
 * Object overload casts its argument, so anything that is not a SplashActivity fails with
 * ClassCastException.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.MainDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SplashActivity_MembersInjector implements MembersInjector {
    private final Provider admobAdManagerProvider;
    private final Provider configProvider;
    private final Provider ioDispatcherProvider;
    private final Provider mainDispatcherProvider;
    private final Provider permissionManagerProvider;

    /**
     * Parameter order (admob, config, permission, main, io) differs from the field declaration
     * order; create forwards the same order, so callers must pass the providers in exactly this
     * sequence.
     */
    public SplashActivity_MembersInjector(Provider admobAdManagerProvider, Provider configProvider, Provider permissionManagerProvider, Provider mainDispatcherProvider, Provider ioDispatcherProvider) {
        this.admobAdManagerProvider = admobAdManagerProvider;
        this.configProvider = configProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static MembersInjector create(Provider admobAdManagerProvider, Provider configProvider, Provider permissionManagerProvider, Provider mainDispatcherProvider, Provider ioDispatcherProvider) {
        return new SplashActivity_MembersInjector(admobAdManagerProvider, configProvider, permissionManagerProvider, mainDispatcherProvider, ioDispatcherProvider);
    }

    public static void injectAdmobAdManager(SplashActivity splashActivity, AdmobAdManager admobAdManager) {
        splashActivity.admobAdManager = admobAdManager;
    }

    public static void injectConfig(SplashActivity splashActivity, Config config) {
        splashActivity.config = config;
    }

    /**
     * Both dispatchers share the CoroutineDispatcher type, so only these qualifiers tell apart
     * which binding each setter expects.
     */
    @IoDispatcher
    public static void injectIoDispatcher(SplashActivity splashActivity, CoroutineDispatcher ioDispatcher) {
        splashActivity.ioDispatcher = ioDispatcher;
    }

    @MainDispatcher
    public static void injectMainDispatcher(SplashActivity splashActivity, CoroutineDispatcher mainDispatcher) {
        splashActivity.mainDispatcher = mainDispatcher;
    }

    public static void injectPermissionManager(SplashActivity splashActivity, PermissionManager permissionManager) {
        splashActivity.permissionManager = permissionManager;
    }

    /**
     * Fields are set in a fixed order: admob, config, permission, main, io. If a provider throws,
     * the fields before it are already set and the ones after it stay untouched.
     */
    public void injectMembers(SplashActivity splashActivity) {
        injectAdmobAdManager(splashActivity, (AdmobAdManager) this.admobAdManagerProvider.get());
        injectConfig(splashActivity, (Config) this.configProvider.get());
        injectPermissionManager(splashActivity, (PermissionManager) this.permissionManagerProvider.get());
        // The casts check only the type, not the qualifier; providers swapped at construction
        // would still run, putting the IO dispatcher into mainDispatcher and the main dispatcher
        // into ioDispatcher.
        injectMainDispatcher(splashActivity, (CoroutineDispatcher) this.mainDispatcherProvider.get());
        injectIoDispatcher(splashActivity, (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((SplashActivity) obj);
    }
}
