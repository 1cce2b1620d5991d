/*
 * Builds CursorToVideoDataImpl objects from four dependencies: a Context, a PermissionManager, a
 * FavoriteVideoDao and an I/O CoroutineDispatcher, each read from a provider held in a final
 * field. get() resolves every provider on each call and hands the values to newInstance, which
 * always calls the constructor, so each call yields a fresh object. Whether the dependencies are
 * shared between objects depends on what the providers return. create() and newInstance() let
 * callers build the factory or the object directly.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CursorToVideoDataImpl_Factory implements Factory<CursorToVideoDataImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<FavoriteVideoDao> favoriteVideoDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CursorToVideoDataImpl_Factory(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FavoriteVideoDao> favoriteVideoDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.favoriteVideoDaoProvider = favoriteVideoDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CursorToVideoDataImpl get() {
    // Providers are resolved left to right in constructor-parameter order. A provider that throws
    // stops construction before newInstance runs.
    return newInstance(contextProvider.get(), permissionManagerProvider.get(), favoriteVideoDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static CursorToVideoDataImpl_Factory create(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FavoriteVideoDao> favoriteVideoDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CursorToVideoDataImpl_Factory(contextProvider, permissionManagerProvider, favoriteVideoDaoProvider, ioDispatcherProvider);
  }

  public static CursorToVideoDataImpl newInstance(Context context,
      PermissionManager permissionManager, FavoriteVideoDao favoriteVideoDao,
      CoroutineDispatcher ioDispatcher) {
    return new CursorToVideoDataImpl(context, permissionManager, favoriteVideoDao, ioDispatcher);
  }
}
