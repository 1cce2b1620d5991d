/*
 * Creates VideoAdapter objects from three providers: a Context, Config and AdmobAdManager.
 * create() stores the providers in a new factory. Each get() resolves all three and passes them to
 * newInstance, which calls the adapter constructor with context, config and ad manager in that
 * order. No adapter is cached, so each get() builds a new one.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoAdapter_Factory implements Factory<VideoAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  public VideoAdapter_Factory(Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  @Override
  public VideoAdapter get() {
    // Arguments are evaluated left to right. The Context provider is resolved first and the ad
    // manager provider last.
    return newInstance(contextProvider.get(), configProvider.get(), admobAdManagerProvider.get());
  }

  public static VideoAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<AdmobAdManager> admobAdManagerProvider) {
    return new VideoAdapter_Factory(contextProvider, configProvider, admobAdManagerProvider);
  }

  public static VideoAdapter newInstance(Context context, Config config,
      AdmobAdManager admobAdManager) {
    return new VideoAdapter(context, config, admobAdManager);
  }
}
