/*
 * Binds the CursorToVideoData interface by calling ApplicationModule.provideCursorToVideoData with
 * a Context, a PermissionManager, an I/O CoroutineDispatcher and a FavoriteVideoDao, each read
 * from its own provider. get() resolves the four providers in that order, calls the module, and
 * returns the result only after a null check. Consumers therefore receive a non-null object,
 * whatever implementation the module picks.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.CursorToVideoData;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplicationModule_ProvideCursorToVideoDataFactory implements Factory<CursorToVideoData> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Holds the FavoriteVideoDao source. Here it is the last argument, whereas
   * CursorToVideoDataImpl_Factory takes the DAO before the dispatcher.
   */
  private final Provider<FavoriteVideoDao> videoDaoProvider;

  public ApplicationModule_ProvideCursorToVideoDataFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FavoriteVideoDao> videoDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.videoDaoProvider = videoDaoProvider;
  }

  @Override
  public CursorToVideoData get() {
    // The module call puts the dispatcher before the DAO, unlike the CursorToVideoDataImpl
    // constructor. Any reordering must follow provideCursorToVideoData's parameter order, not the
    // constructor's.
    return provideCursorToVideoData(module, contextProvider.get(), permissionManagerProvider.get(), ioDispatcherProvider.get(), videoDaoProvider.get());
  }

  public static ApplicationModule_ProvideCursorToVideoDataFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FavoriteVideoDao> videoDaoProvider) {
    return new ApplicationModule_ProvideCursorToVideoDataFactory(module, contextProvider, permissionManagerProvider, ioDispatcherProvider, videoDaoProvider);
  }

  public static CursorToVideoData provideCursorToVideoData(ApplicationModule instance,
      Context context, PermissionManager permissionManager,
      CoroutineDispatcher ioDispatcher, FavoriteVideoDao videoDao) {
    // The module decides the concrete implementation; this factory sees only the interface type.
    CursorToVideoData data = instance.provideCursorToVideoData(context, permissionManager, ioDispatcher, videoDao);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(data);
    return data;
  }
}
