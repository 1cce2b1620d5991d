/*
 * Assigns a PermissionActivity's permission manager, config and ads consent manager fields from
 * three providers, taking one value from each on every injectMembers call. The static inject
 * methods each set a single field directly and need no injector instance.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.GoogleMobileAdsConsentManager;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  public PermissionActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<Config> configProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.configProvider = configProvider;
    this.adsConsentManagerProvider = adsConsentManagerProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<PermissionManager> permissionManagerProvider, Provider<Config> configProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new PermissionActivity_MembersInjector(permissionManagerProvider, configProvider, adsConsentManagerProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    // Providers are read in a fixed order: permission manager, then config, then ads consent
    // manager. Whether each get returns a fresh or a shared object depends on the provider, not on
    // this class.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectConfig(instance, configProvider.get());
    injectAdsConsentManager(instance, adsConsentManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; there is no null
   * check, and a null argument is stored as is.
   */
  public static void injectPermissionManager(PermissionActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectConfig(PermissionActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectAdsConsentManager(PermissionActivity instance,
      GoogleMobileAdsConsentManager adsConsentManager) {
    instance.adsConsentManager = adsConsentManager;
  }
}
