/*
 * Provides the Config object by calling ApplicationModule.provideConfig with a Context from the
 * held provider and refusing a null result. Other factories in this set, such as those for the
 * permission manager and the language repository, take a Provider<Config> as input.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigFactory implements Factory<Config> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideConfigFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Config get() {
    return provideConfig(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideConfigFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConfigFactory(module, contextProvider);
  }

  public static Config provideConfig(ApplicationModule instance, Context context) {
    // Each get() calls the module method again; this factory stores nothing between calls.
    Config config = instance.provideConfig(context);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
