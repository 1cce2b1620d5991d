/*
 * Builds a VideoFragment with its no-argument constructor, then sets its fields, because the
 * fragment receives its VideoAdapter and Config by field assignment rather than through the
 * constructor. get() reuses the static setters of VideoFragment_MembersInjector for this step.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoFragment_Factory implements Factory<VideoFragment> {
  private final Provider<VideoAdapter> videoAdapterProvider;

  private final Provider<Config> configProvider;

  public VideoFragment_Factory(Provider<VideoAdapter> videoAdapterProvider,
      Provider<Config> configProvider) {
    this.videoAdapterProvider = videoAdapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VideoFragment get() {
    // The fragment is populated before it is returned. Callers of get() therefore only see a null
    // adapter or config if a provider itself returns null.
    VideoFragment instance = newInstance();
    VideoFragment_MembersInjector.injectVideoAdapter(instance, videoAdapterProvider.get());
    VideoFragment_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static VideoFragment_Factory create(Provider<VideoAdapter> videoAdapterProvider,
      Provider<Config> configProvider) {
    return new VideoFragment_Factory(videoAdapterProvider, configProvider);
  }

  public static VideoFragment newInstance() {
    return new VideoFragment();
  }
}
