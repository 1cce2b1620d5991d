/*
 * Fills the VideoAdapter and Config fields of an already created FavoriteFragment. injectMembers
 * takes one value from each provider and passes it to the static setters. FavoriteFragment_Factory
 * also calls those setters directly, right after it builds a fragment.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

public final class FavoriteFragment_MembersInjector implements dagger.MembersInjector<FavoriteFragment> {
  private final javax.inject.Provider<VideoAdapter> videoAdapterProvider;
  private final javax.inject.Provider<Config> configProvider;

  public FavoriteFragment_MembersInjector(javax.inject.Provider<VideoAdapter> videoAdapterProvider,
      javax.inject.Provider<Config> configProvider) {
    this.videoAdapterProvider = videoAdapterProvider;
    this.configProvider = configProvider;
  }

  public static dagger.MembersInjector<FavoriteFragment> create(
      javax.inject.Provider<VideoAdapter> videoAdapterProvider, javax.inject.Provider<Config> configProvider) {
    return new FavoriteFragment_MembersInjector(videoAdapterProvider, configProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // The adapter is set first, then the config. Calling this again on the same fragment replaces
    // both fields with new provider results.
    injectVideoAdapter(instance, videoAdapterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible to this package.
   */
  public static void injectVideoAdapter(FavoriteFragment instance, VideoAdapter videoAdapter) {
    instance.videoAdapter = videoAdapter;
  }

  public static void injectConfig(FavoriteFragment instance, Config config) {
    instance.config = config;
  }
}
