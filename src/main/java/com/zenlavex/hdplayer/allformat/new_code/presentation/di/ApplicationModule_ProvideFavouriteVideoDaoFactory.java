/*
 * Obtains the FavoriteVideoDao by asking ApplicationModule.provideFavouriteVideoDao for it, given
 * a VideoPlayerDatabase taken from the held provider. Because the DAO depends on the database
 * binding, get() resolves the database first on each call. It then lets the module derive the DAO
 * from it and rejects a null result.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import com.zenlavex.hdplayer.allformat.new_code.data.database.VideoPlayerDatabase;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavouriteVideoDaoFactory implements Factory<FavoriteVideoDao> {
  private final ApplicationModule module;

  /**
   * Resolved on every get(). If this provider builds a new database each time, each DAO comes from
   * a different database object.
   */
  private final Provider<VideoPlayerDatabase> videoPlayerDatabaseProvider;

  public ApplicationModule_ProvideFavouriteVideoDaoFactory(ApplicationModule module,
      Provider<VideoPlayerDatabase> videoPlayerDatabaseProvider) {
    this.module = module;
    this.videoPlayerDatabaseProvider = videoPlayerDatabaseProvider;
  }

  @Override
  public FavoriteVideoDao get() {
    return provideFavouriteVideoDao(module, videoPlayerDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideFavouriteVideoDaoFactory create(ApplicationModule module,
      Provider<VideoPlayerDatabase> videoPlayerDatabaseProvider) {
    return new ApplicationModule_ProvideFavouriteVideoDaoFactory(module, videoPlayerDatabaseProvider);
  }

  public static FavoriteVideoDao provideFavouriteVideoDao(ApplicationModule instance,
      VideoPlayerDatabase videoPlayerDatabase) {
    FavoriteVideoDao dao = instance.provideFavouriteVideoDao(videoPlayerDatabase);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
