/*
 * Assembles VideoRepositoryImpl objects from five dependencies: a Context, a FavoriteVideoDao, an
 * I/O CoroutineDispatcher, a PermissionManager and a CursorToVideoData, each read from a provider
 * held in a final field. get() resolves all five providers on each call, in that order, and
 * forwards them to newInstance, which calls the constructor directly. CursorToVideoData arrives as
 * the interface type, so the implementation the repository gets is decided by whatever supplies
 * that provider, not by this class.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.CursorToVideoData;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FavoriteVideoDao> favoriteVideoDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<CursorToVideoData> cursorToVideoDataProvider;

  public VideoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<FavoriteVideoDao> favoriteVideoDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CursorToVideoData> cursorToVideoDataProvider) {
    this.contextProvider = contextProvider;
    this.favoriteVideoDaoProvider = favoriteVideoDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.cursorToVideoDataProvider = cursorToVideoDataProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    // The argument order here must match newInstance and the VideoRepositoryImpl constructor.
    // Because all five types differ, a reordering would fail to compile rather than silently swap
    // values.
    return newInstance(contextProvider.get(), favoriteVideoDaoProvider.get(), ioDispatcherProvider.get(), permissionManagerProvider.get(), cursorToVideoDataProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<FavoriteVideoDao> favoriteVideoDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CursorToVideoData> cursorToVideoDataProvider) {
    return new VideoRepositoryImpl_Factory(contextProvider, favoriteVideoDaoProvider, ioDispatcherProvider, permissionManagerProvider, cursorToVideoDataProvider);
  }

  /**
   * Static entry point that bypasses providers, for callers that already hold every dependency.
   */
  public static VideoRepositoryImpl newInstance(Context context,
      FavoriteVideoDao favoriteVideoDao, CoroutineDispatcher ioDispatcher,
      PermissionManager permissionManager, CursorToVideoData cursorToVideoData) {
    return new VideoRepositoryImpl(context, favoriteVideoDao, ioDispatcher, permissionManager, cursorToVideoData);
  }
}
