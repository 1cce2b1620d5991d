/*
 * Sets PrivacySettingsActivity's locationSDK, config and permissionManager fields from three
 * Providers. Each injectMembers call asks each Provider for one value and hands it to a static
 * setter. Each setter only assigns one field, so it can also be called directly without an
 * injector instance.
 */
package com.zenlavex.hdplayer.allformat.activity;

import com.example.onboardingsdk.locationSDK.LocationSDK;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
    private final Provider<Config> configProvider;
    private final Provider<LocationSDK> locationSDKProvider;
    private final Provider<PermissionManager> permissionManagerProvider;

    /**
     * Parameter order is locationSDK, config, permissionManager, which matches create but not the
     * field declaration order. The three Provider types differ, so a swapped call will not
     * compile.
     */
    public PrivacySettingsActivity_MembersInjector(Provider<LocationSDK> locationSDKProvider, Provider<Config> configProvider, Provider<PermissionManager> permissionManagerProvider) {
        this.locationSDKProvider = locationSDKProvider;
        this.configProvider = configProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<PrivacySettingsActivity> create(Provider<LocationSDK> locationSDKProvider, Provider<Config> configProvider, Provider<PermissionManager> permissionManagerProvider) {
        return new PrivacySettingsActivity_MembersInjector(locationSDKProvider, configProvider, permissionManagerProvider);
    }

    @Override
    public void injectMembers(PrivacySettingsActivity privacySettingsActivity) {
        // Fields are filled in this fixed order. If one get call throws, the fields after it stay
        // unset.
        injectLocationSDK(privacySettingsActivity, this.locationSDKProvider.get());
        injectConfig(privacySettingsActivity, this.configProvider.get());
        injectPermissionManager(privacySettingsActivity, this.permissionManagerProvider.get());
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
