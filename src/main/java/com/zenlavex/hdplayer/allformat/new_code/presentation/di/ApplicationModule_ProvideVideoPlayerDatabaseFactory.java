/*
 * Supplies the VideoPlayerDatabase by passing a Context from the held provider to
 * ApplicationModule.provideVideoPlayerDatabase and rejecting a null result. The favourite-video
 * DAO factory takes this database as its input. That DAO type is in turn an input to the cursor
 * mapper and video repository factories.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.data.database.VideoPlayerDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVideoPlayerDatabaseFactory implements Factory<VideoPlayerDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideVideoPlayerDatabaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPlayerDatabase get() {
    return provideVideoPlayerDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideVideoPlayerDatabaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideVideoPlayerDatabaseFactory(module, contextProvider);
  }

  public static VideoPlayerDatabase provideVideoPlayerDatabase(ApplicationModule instance,
      Context context) {
    // The module method runs on every get(). Any sharing of the database must therefore come from
    // the module or from outside this class.
    VideoPlayerDatabase database = instance.provideVideoPlayerDatabase(context);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
