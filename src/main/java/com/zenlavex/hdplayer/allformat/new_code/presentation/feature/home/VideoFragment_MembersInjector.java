/*
 * Writes a VideoAdapter and a Config into an existing VideoFragment. injectMembers resolves each
 * provider once per call and hands the value to a public static setter. VideoFragment_Factory
 * calls the same setters after constructing a fragment, so both paths fill the fields identically.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoAdapter> videoAdapterProvider;

  private final Provider<Config> configProvider;

  public VideoFragment_MembersInjector(Provider<VideoAdapter> videoAdapterProvider,
      Provider<Config> configProvider) {
    this.videoAdapterProvider = videoAdapterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<VideoAdapter> videoAdapterProvider,
      Provider<Config> configProvider) {
    return new VideoFragment_MembersInjector(videoAdapterProvider, configProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // The adapter is set before config. If the adapter provider throws, config is left unassigned.
    injectVideoAdapter(instance, videoAdapterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectVideoAdapter(VideoFragment instance, VideoAdapter videoAdapter) {
    instance.videoAdapter = videoAdapter;
  }

  public static void injectConfig(VideoFragment instance, Config config) {
    instance.config = config;
  }
}
