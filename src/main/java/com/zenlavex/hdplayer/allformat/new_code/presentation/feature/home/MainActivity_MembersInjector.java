/*
 * Fills nine fields of an existing MainActivity from nine providers: three fragments, the pager
 * adapter, Config, the ad manager, the permission manager, the media change observer and the
 * consent manager. create() and the constructor only store the providers. injectMembers then
 * resolves each provider and assigns the value through a public static setter that writes exactly
 * one field. The fields are assigned directly, so they must be visible within this package.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.ads.GoogleMobileAdsConsentManager;
import com.zenlavex.hdplayer.allformat.new_code.common.observer.MediaChangeObserver;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is final and set only by the constructor. None of them is read until
   * injectMembers runs.
   */
  private final Provider<VideoFragment> videoFragmentProvider;

  private final Provider<FolderFragment> folderFragmentProvider;

  private final Provider<FavoriteFragment> favoriteFragmentProvider;

  private final Provider<HomePagerAdapter> homePagerAdapterProvider;

  private final Provider<Config> configProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<MediaChangeObserver> mediaChangeObserverProvider;

  private final Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  public MainActivity_MembersInjector(Provider<VideoFragment> videoFragmentProvider,
      Provider<FolderFragment> folderFragmentProvider,
      Provider<FavoriteFragment> favoriteFragmentProvider,
      Provider<HomePagerAdapter> homePagerAdapterProvider, Provider<Config> configProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaChangeObserver> mediaChangeObserverProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    this.videoFragmentProvider = videoFragmentProvider;
    this.folderFragmentProvider = folderFragmentProvider;
    this.favoriteFragmentProvider = favoriteFragmentProvider;
    this.homePagerAdapterProvider = homePagerAdapterProvider;
    this.configProvider = configProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mediaChangeObserverProvider = mediaChangeObserverProvider;
    this.adsConsentManagerProvider = adsConsentManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<VideoFragment> videoFragmentProvider,
      Provider<FolderFragment> folderFragmentProvider,
      Provider<FavoriteFragment> favoriteFragmentProvider,
      Provider<HomePagerAdapter> homePagerAdapterProvider, Provider<Config> configProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaChangeObserver> mediaChangeObserverProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    // Each of the nine providers has a distinct type. Passing them in the wrong order therefore
    // fails to compile instead of wiring a value into the wrong field.
    return new MainActivity_MembersInjector(videoFragmentProvider, folderFragmentProvider, favoriteFragmentProvider, homePagerAdapterProvider, configProvider, admobAdManagerProvider, permissionManagerProvider, mediaChangeObserverProvider, adsConsentManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are assigned in declaration order, and each provider is resolved just before its own
    // assignment. If a provider throws, earlier fields are already written and later ones, such as
    // adsConsentManager, stay unset.
    injectVideoFragment(instance, videoFragmentProvider.get());
    injectFolderFragment(instance, folderFragmentProvider.get());
    injectFavoriteFragment(instance, favoriteFragmentProvider.get());
    // The pager adapter is set after the three fragments. The order has no effect inside this
    // method because each step only stores a reference.
    injectHomePagerAdapter(instance, homePagerAdapterProvider.get());
    injectConfig(instance, configProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectMediaChangeObserver(instance, mediaChangeObserverProvider.get());
    injectAdsConsentManager(instance, adsConsentManagerProvider.get());
  }

  /**
   * The field is overwritten even if it already holds a fragment. Calling injectMembers twice
   * replaces all nine values with whatever the providers return the second time.
   */
  public static void injectVideoFragment(MainActivity instance, VideoFragment videoFragment) {
    instance.videoFragment = videoFragment;
  }

  public static void injectFolderFragment(MainActivity instance, FolderFragment folderFragment) {
    instance.folderFragment = folderFragment;
  }

  public static void injectFavoriteFragment(MainActivity instance,
      FavoriteFragment favoriteFragment) {
    instance.favoriteFragment = favoriteFragment;
  }

  public static void injectHomePagerAdapter(MainActivity instance,
      HomePagerAdapter homePagerAdapter) {
    instance.homePagerAdapter = homePagerAdapter;
  }

  /**
   * RateUsDialog_MembersInjector and VideoFragment_MembersInjector also write a Config. Whether
   * they all receive the same object depends on the provider's scope.
   */
  public static void injectConfig(MainActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectAdmobAdManager(MainActivity instance, AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  public static void injectPermissionManager(MainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectMediaChangeObserver(MainActivity instance,
      MediaChangeObserver mediaChangeObserver) {
    instance.mediaChangeObserver = mediaChangeObserver;
  }

  public static void injectAdsConsentManager(MainActivity instance,
      GoogleMobileAdsConsentManager adsConsentManager) {
    // This is the last field written. The value is stored as given, because nothing in this class
    // checks for null.
    instance.adsConsentManager = adsConsentManager;
  }
}
