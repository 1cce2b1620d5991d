/*
 * Creates MediaRepositoryImpl objects from a Context and a PermissionManager, each taken from its
 * own provider. get() resolves both providers on every call, context first, and passes them to
 * newInstance. newInstance always calls the constructor, so no instance is kept here.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public MediaRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    // Calling get() twice gives two distinct repositories, even if the providers return the same
    // Context and PermissionManager.
    return newInstance(contextProvider.get(), permissionManagerProvider.get());
  }

  public static MediaRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new MediaRepositoryImpl_Factory(contextProvider, permissionManagerProvider);
  }

  public static MediaRepositoryImpl newInstance(Context context,
      PermissionManager permissionManager) {
    return new MediaRepositoryImpl(context, permissionManager);
  }
}
