/*
 * Holds two modules for LanguageViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * supplies a marker value for it. The private constructors prevent instantiation.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import androidx.lifecycle.ViewModel;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
