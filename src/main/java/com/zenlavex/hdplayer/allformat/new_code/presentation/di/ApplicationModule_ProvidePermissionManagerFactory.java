/*
 * Binds the PermissionManager interface by calling ApplicationModule.providePermissionManager with
 * a Context and a Config from the held providers. Other factories in this set, such as those for
 * the media repository and the cursor mapper, take a PermissionManager as input. get() resolves
 * the Context before the Config on each call. The static helper then calls the module and rejects
 * a null result.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public ApplicationModule_ProvidePermissionManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PermissionManager get() {
    // If the Config provider throws, the module method is never called.
    return providePermissionManager(module, contextProvider.get(), configProvider.get());
  }

  public static ApplicationModule_ProvidePermissionManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    return new ApplicationModule_ProvidePermissionManagerFactory(module, contextProvider, configProvider);
  }

  public static PermissionManager providePermissionManager(ApplicationModule instance,
      Context context, Config config) {
    PermissionManager manager = instance.providePermissionManager(context, config);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
