/*
 * Factory that returns the constant true from KeyModule through one shared instance. create
 * returns the instance kept in InstanceHolder, which the JVM initializes on first access, so no
 * locking is needed.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import dagger.internal.Factory;

public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
