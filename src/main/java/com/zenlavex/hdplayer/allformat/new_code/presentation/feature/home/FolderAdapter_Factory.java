/*
 * Supplies FolderAdapter through its constructor rather than through field injection. get() takes
 * a Config, a Context and an AdmobAdManager from the three providers and hands them to
 * newInstance. newInstance passes them to the FolderAdapter constructor in that same order, and
 * create() only wraps the providers in a new factory.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

public final class FolderAdapter_Factory implements dagger.internal.Factory<FolderAdapter> {
  private final javax.inject.Provider<Config> configProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AdmobAdManager> admobAdManagerProvider;

  public FolderAdapter_Factory(javax.inject.Provider<Config> configProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AdmobAdManager> admobAdManagerProvider
      ) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  @Override
  public FolderAdapter get() {
    // Arguments are evaluated left to right, so Config is fetched first and the ad manager last.
    // Each call builds a new adapter.
    return newInstance(configProvider.get(), contextProvider.get(), admobAdManagerProvider.get());
  }

  public static FolderAdapter_Factory create(javax.inject.Provider<Config> configProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdmobAdManager> admobAdManagerProvider) {
    return new FolderAdapter_Factory(configProvider, contextProvider, admobAdManagerProvider);
  }

  public static FolderAdapter newInstance(Config config, Context context,
      AdmobAdManager admobAdManager) {
    return new FolderAdapter(config, context, admobAdManager);
  }
}
