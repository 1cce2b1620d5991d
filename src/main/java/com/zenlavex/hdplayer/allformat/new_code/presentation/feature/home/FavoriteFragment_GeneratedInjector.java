/*
 * Component entry point that writes injected values into an existing FavoriteFragment.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment fragment);
}
