/*
 * Holds two nested modules for FeedbackViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule supplies a constant true; private constructors stop instantiation.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
