/*
 * Hands out an AdmobAdManager obtained from ApplicationModule.provideAdmobAdManager. That method
 * takes no other dependency, so this factory holds only the module instance and no provider.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideAdmobAdManagerFactory implements Factory<AdmobAdManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAdmobAdManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AdmobAdManager get() {
    return provideAdmobAdManager(module);
  }

  public static ApplicationModule_ProvideAdmobAdManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAdmobAdManagerFactory(module);
  }

  public static AdmobAdManager provideAdmobAdManager(ApplicationModule instance) {
    // The module is asked again on every get(). A null result makes the following check throw
    // NullPointerException.
    AdmobAdManager manager = instance.provideAdmobAdManager();
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
