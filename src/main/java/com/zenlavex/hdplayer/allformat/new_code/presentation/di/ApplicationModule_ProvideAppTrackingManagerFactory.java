/*
 * Supplies an AppTrackingManager by calling ApplicationModule.provideAppTrackingManager with a
 * Context read from the held provider. get() resolves the Context each time and passes it through
 * the static helper. The module method therefore runs once per get() call, and its result is
 * checked for null before being returned.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.example.onboardingsdk.utils.AppTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppTrackingManagerFactory implements Factory<AppTrackingManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppTrackingManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppTrackingManager get() {
    return provideAppTrackingManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppTrackingManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppTrackingManagerFactory(module, contextProvider);
  }

  public static AppTrackingManager provideAppTrackingManager(ApplicationModule instance,
      Context context) {
    AppTrackingManager manager = instance.provideAppTrackingManager(context);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    // Only a non-null manager reaches this return; a null from the module throws
    // NullPointerException in the check above.
    return manager;
  }
}
