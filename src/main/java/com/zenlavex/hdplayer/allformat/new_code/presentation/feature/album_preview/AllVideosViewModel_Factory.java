/*
 * Creates AllVideosViewModel instances from a saved-state handle, the video repository and the IO
 * dispatcher. get() resolves all three providers on every call and passes them to newInstance, so
 * every call yields a new view model. newInstance alone suits callers that already hold the
 * arguments.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import androidx.lifecycle.SavedStateHandle;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AllVideosViewModel_Factory implements Factory {
   /**
    * The providers are raw-typed; get() casts each value to the constructor's parameter type, in
    * the order handle, repository, dispatcher.
    */
   private final Provider savedStateHandleProvider;
   private final Provider videoRepositoryProvider;
   private final Provider ioDispatcherProvider;

   public AllVideosViewModel_Factory(Provider savedStateHandleProvider, Provider videoRepositoryProvider, Provider ioDispatcherProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.videoRepositoryProvider = videoRepositoryProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   public static AllVideosViewModel_Factory create(Provider savedStateHandleProvider, Provider videoRepositoryProvider, Provider ioDispatcherProvider) {
      return new AllVideosViewModel_Factory(savedStateHandleProvider, videoRepositoryProvider, ioDispatcherProvider);
   }

   public static AllVideosViewModel newInstance(SavedStateHandle savedStateHandle, VideoRepository videoRepository, CoroutineDispatcher ioDispatcher) {
      // The arguments are passed to the constructor unchanged.
      return new AllVideosViewModel(savedStateHandle, videoRepository, ioDispatcher);
   }

   @Override
   public AllVideosViewModel get() {
      return newInstance((SavedStateHandle)this.savedStateHandleProvider.get(), (VideoRepository)this.videoRepositoryProvider.get(), (CoroutineDispatcher)this.ioDispatcherProvider.get());
   }
}
