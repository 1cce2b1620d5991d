/*
 * Groups two holders that cannot be instantiated. BindsModule declares HomeViewModel as a
 * ViewModel binding, and KeyModule exposes provide(), which always returns true.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
