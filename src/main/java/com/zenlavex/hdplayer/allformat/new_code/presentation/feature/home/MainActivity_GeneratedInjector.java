/*
 * Declares the single method that fills a MainActivity's injected fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
