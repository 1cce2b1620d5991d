/*
 * Binds the LanguageRepository interface by passing a Config from the held provider to
 * ApplicationModule.provideLanguageRepository and checking the result for null. It parallels
 * LanguageRepositoryImpl_Factory, which builds the implementation directly from a Config, while
 * this factory leaves the choice of implementation to the module.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final ApplicationModule module;

  private final Provider<Config> configProvider;

  public ApplicationModule_ProvideLanguageRepositoryFactory(ApplicationModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public LanguageRepository get() {
    return provideLanguageRepository(module, configProvider.get());
  }

  public static ApplicationModule_ProvideLanguageRepositoryFactory create(
      ApplicationModule module, Provider<Config> configProvider) {
    return new ApplicationModule_ProvideLanguageRepositoryFactory(module, configProvider);
  }

  public static LanguageRepository provideLanguageRepository(ApplicationModule instance,
      Config config) {
    // Runs once per get(); nothing here keeps the repository between calls.
    LanguageRepository repository = instance.provideLanguageRepository(config);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
