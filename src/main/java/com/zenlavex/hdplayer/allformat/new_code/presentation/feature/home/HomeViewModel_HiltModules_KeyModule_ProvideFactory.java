/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. create() returns one shared
 * instance held by InstanceHolder. get() and the static provide() both delegate to
 * HomeViewModel_HiltModules.KeyModule.provide().
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import dagger.internal.Factory;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The field is initialised when the JVM first loads InstanceHolder. The shared factory is
     * therefore created once, with no explicit locking.
     */
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static HomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
