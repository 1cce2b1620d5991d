/*
 * Declares the single method that fills a VideoFragment's injected fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
