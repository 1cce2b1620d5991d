/*
 * Produces a ready FavoriteFragment for Dagger. get() builds the fragment with its no-argument
 * constructor. It then takes one VideoAdapter and one Config from the providers and writes them in
 * through FavoriteFragment_MembersInjector, so the fields hold whatever the providers return at
 * that moment.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

public final class FavoriteFragment_Factory implements dagger.internal.Factory<FavoriteFragment> {
  private final javax.inject.Provider<VideoAdapter> videoAdapterProvider;
  private final javax.inject.Provider<Config> configProvider;

  public FavoriteFragment_Factory(javax.inject.Provider<VideoAdapter> videoAdapterProvider,
      javax.inject.Provider<Config> configProvider) {
    this.videoAdapterProvider = videoAdapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FavoriteFragment get() {
    // A new fragment is built on every call, and the adapter provider is asked before the config
    // provider.
    FavoriteFragment fragment = newInstance();
    FavoriteFragment_MembersInjector.injectVideoAdapter(fragment, videoAdapterProvider.get());
    FavoriteFragment_MembersInjector.injectConfig(fragment, configProvider.get());
    return fragment;
  }

  public static FavoriteFragment_Factory create(javax.inject.Provider<VideoAdapter> videoAdapterProvider,
      javax.inject.Provider<Config> configProvider) {
    return new FavoriteFragment_Factory(videoAdapterProvider, configProvider);
  }

  public static FavoriteFragment newInstance() {
    return new FavoriteFragment();
  }
}
