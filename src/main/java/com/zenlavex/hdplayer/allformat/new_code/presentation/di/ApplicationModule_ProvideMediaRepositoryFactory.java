/*
 * Turns ApplicationModule.provideMediaRepository into an injectable factory. get() pulls a Context
 * and then a PermissionManager from the held providers and passes them, with the module, to the
 * static helper. The helper calls the module and rejects a null repository before returning it.
 * Callers that depend on the MediaRepository interface get whatever implementation the module
 * returns. MediaRepositoryImpl_Factory, by contrast, builds the concrete class from the same two
 * inputs.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.MediaRepository;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Binding for MediaRepository, produced by the module's provideMediaRepository from a
 * Context and a PermissionManager.
 */
public final class ApplicationModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The PermissionManager comes from a separate provider. Whatever that provider returns is what
   * every repository built here receives.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  public ApplicationModule_ProvideMediaRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public MediaRepository get() {
    return provideMediaRepository(module, contextProvider.get(), permissionManagerProvider.get());
  }

  public static ApplicationModule_ProvideMediaRepositoryFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new ApplicationModule_ProvideMediaRepositoryFactory(module, contextProvider, permissionManagerProvider);
  }

  public static MediaRepository provideMediaRepository(ApplicationModule instance,
      Context context, PermissionManager permissionManager) {
    // Called again on each get(); no repository is kept between calls.
    MediaRepository repository = instance.provideMediaRepository(context, permissionManager);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
