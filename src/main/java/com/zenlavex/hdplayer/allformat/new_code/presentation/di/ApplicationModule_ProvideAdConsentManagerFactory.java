/*
 * Supplies a GoogleMobileAdsConsentManager by delegating to
 * ApplicationModule.provideAdConsentManager with a Context from the held provider. get() resolves
 * the Context on each call and routes through the static provideAdConsentManager, which rejects a
 * null result. As a result, every object leaving this factory is non-null.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.GoogleMobileAdsConsentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdConsentManagerFactory implements Factory<GoogleMobileAdsConsentManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAdConsentManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    return provideAdConsentManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAdConsentManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAdConsentManagerFactory(module, contextProvider);
  }

  public static GoogleMobileAdsConsentManager provideAdConsentManager(ApplicationModule instance,
      Context context) {
    GoogleMobileAdsConsentManager manager = instance.provideAdConsentManager(context);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    // Reaching this return means the module gave a non-null manager. A null return makes the
    // preceding check throw NullPointerException instead.
    return manager;
  }
}
