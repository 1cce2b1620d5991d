/*
 * Creates a FeedbackViewModel from a media repository and an IO coroutine dispatcher supplied by
 * two providers. create wraps the providers in a factory, while newInstance constructs directly
 * from values already in hand.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeedbackViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Both providers are read on each call, repository first, and a new view model is built every
    // time; any scoping lies outside this class.
    return newInstance(mediaRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeedbackViewModel_Factory(mediaRepositoryProvider, ioDispatcherProvider);
  }

  public static FeedbackViewModel newInstance(MediaRepository mediaRepository, CoroutineDispatcher ioDispatcher) {
    return new FeedbackViewModel(mediaRepository, ioDispatcher);
  }
}
