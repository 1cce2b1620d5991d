/*
 * Builds the VideoRepository binding by calling ApplicationModule.provideVideoRepository with five
 * dependencies taken from providers. The constructor, or create(), stores the module and the five
 * providers. get() resolves them in a fixed order: context, favorite DAO, IO dispatcher,
 * permission manager, then cursor mapper. It casts each result to the parameter type and hands all
 * five to the static provideVideoRepository. That static method can also be called directly with
 * ready-made arguments, and it rejects a null repository before returning it.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.CursorToVideoData;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.FavoriteVideoDao;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplicationModule_ProvideVideoRepositoryFactory implements Factory {
   private final ApplicationModule module;
   /**
    * The providers are raw-typed, so get() casts each resolved value; a provider that yields
    * another type fails with ClassCastException when get() runs.
    */
   private final Provider contextProvider;
   private final Provider favoriteVideoDaoProvider;
   private final Provider ioDispatcherProvider;
   private final Provider permissionManagerProvider;
   private final Provider cursorToVideoDataProvider;

   public ApplicationModule_ProvideVideoRepositoryFactory(ApplicationModule module, Provider contextProvider, Provider favoriteVideoDaoProvider, Provider ioDispatcherProvider, Provider permissionManagerProvider, Provider cursorToVideoDataProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.favoriteVideoDaoProvider = favoriteVideoDaoProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
      this.permissionManagerProvider = permissionManagerProvider;
      this.cursorToVideoDataProvider = cursorToVideoDataProvider;
   }

   public static ApplicationModule_ProvideVideoRepositoryFactory create(ApplicationModule module, Provider contextProvider, Provider favoriteVideoDaoProvider, Provider ioDispatcherProvider, Provider permissionManagerProvider, Provider cursorToVideoDataProvider) {
      return new ApplicationModule_ProvideVideoRepositoryFactory(module, contextProvider, favoriteVideoDaoProvider, ioDispatcherProvider, permissionManagerProvider, cursorToVideoDataProvider);
   }

   public static VideoRepository provideVideoRepository(ApplicationModule instance, Context context, FavoriteVideoDao favoriteVideoDao, CoroutineDispatcher ioDispatcher, PermissionManager permissionManager, CursorToVideoData cursorToVideoData) {
      VideoRepository repository = instance.provideVideoRepository(context, favoriteVideoDao, ioDispatcher, permissionManager, cursorToVideoData);
      // Throws NullPointerException if the module method returned null, so a null repository is
      // not handed to callers.
      dagger.internal.Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public VideoRepository get() {
      // Every get() asks every provider again, so whether the same repository comes back depends
      // on the module method and the providers, not on this class.
      return provideVideoRepository(this.module, (Context)this.contextProvider.get(), (FavoriteVideoDao)this.favoriteVideoDaoProvider.get(), (CoroutineDispatcher)this.ioDispatcherProvider.get(), (PermissionManager)this.permissionManagerProvider.get(), (CursorToVideoData)this.cursorToVideoDataProvider.get());
   }
}
