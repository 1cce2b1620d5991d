/*
 * Copies five dependencies into the fields of a LanguageSelectActivity: the adapter, the config,
 * the ad manager, the IO coroutine dispatcher and the permission manager. Providers are stored at
 * construction, and each one is asked for a value on every injectMembers call, in the order
 * listed. The static inject methods write single fields directly, so those activity fields must be
 * non-private and reachable from this package. The untyped injectMembers overload casts its
 * argument and delegates to the typed one.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;
import com.zenlavex.hdplayer.allformat.new_code.presentation.di.IoDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LanguageSelectActivity_MembersInjector implements MembersInjector {
  private final Provider<LanguageAdapter> languageAdapterProvider;

  private final Provider<Config> configProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers runs.
   */
  public LanguageSelectActivity_MembersInjector(
      Provider<LanguageAdapter> languageAdapterProvider,
      Provider<Config> configProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.languageAdapterProvider = languageAdapterProvider;
    this.configProvider = configProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Each provider is queried again on every call, so whether two activities share an instance
   * depends on the provider's scope, not on this class.
   */
  public void injectMembers(LanguageSelectActivity instance) {
    injectLanguageAdapter(instance, languageAdapterProvider.get());
    injectConfig(instance, configProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static MembersInjector<LanguageSelectActivity> create(
      Provider<LanguageAdapter> languageAdapterProvider,
      Provider<Config> configProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new LanguageSelectActivity_MembersInjector(languageAdapterProvider, configProvider, admobAdManagerProvider, ioDispatcherProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a LanguageSelectActivity throws ClassCastException here.
    injectMembers((LanguageSelectActivity) instance);
  }

  public static void injectLanguageAdapter(LanguageSelectActivity instance,
      LanguageAdapter languageAdapter) {
    instance.languageAdapter = languageAdapter;
  }

  public static void injectConfig(LanguageSelectActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectAdmobAdManager(LanguageSelectActivity instance,
      AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  /**
   * The qualifier selects the IO CoroutineDispatcher binding, keeping it apart from any other
   * dispatcher binding.
   */
  @IoDispatcher
  public static void injectIoDispatcher(LanguageSelectActivity instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectPermissionManager(LanguageSelectActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
