package com.zenlavex.hdplayer.allformat.activity;

import com.example.onboardingsdk.locationSDK.LocationSDK;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns fields directly, so locationSDK, config and permissionManager must not be private in
 * PrivacySettingsActivity.
 */
public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
    private final Provider<Config> configProvider;
    private final Provider<LocationSDK> locationSDKProvider;
    private final Provider<PermissionManager> permissionManagerProvider;

    /**
     * Arguments arrive in the order LocationSDK, Config, PermissionManager. create() takes the
     * same order.
     */
    public PrivacySettingsActivity_MembersInjector(Provider<LocationSDK> provider, Provider<Config> provider2, Provider<PermissionManager> provider3) {
        this.locationSDKProvider = provider;
        this.configProvider = provider2;
        this.permissionManagerProvider = provider3;
    }

    public static MembersInjector<PrivacySettingsActivity> create(Provider<LocationSDK> provider, Provider<Config> provider2, Provider<PermissionManager> provider3) {
        return new PrivacySettingsActivity_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(PrivacySettingsActivity privacySettingsActivity) {
        // get() is called on every injection. Whether instances are shared across activities
        // depends on each provider's scope, not on this class.
        injectLocationSDK(privacySettingsActivity, (LocationSDK) this.locationSDKProvider.get());
        injectConfig(privacySettingsActivity, (Config) this.configProvider.get());
        injectPermissionManager(privacySettingsActivity, (PermissionManager) this.permissionManagerProvider.get());
    }

    public static void injectLocationSDK(PrivacySettingsActivity privacySettingsActivity, LocationSDK locationSDK) {
        privacySettingsActivity.locationSDK = locationSDK;
    }

    public static void injectConfig(PrivacySettingsActivity privacySettingsActivity, Config config) {
        privacySettingsActivity.config = config;
    }

    public static void injectPermissionManager(PrivacySettingsActivity privacySettingsActivity, PermissionManager permissionManager) {
        privacySettingsActivity.permissionManager = permissionManager;
    }
}
