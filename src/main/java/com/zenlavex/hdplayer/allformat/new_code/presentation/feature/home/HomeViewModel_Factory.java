/*
 * Creates HomeViewModel objects from two providers, a VideoRepository and a CoroutineDispatcher.
 * create() wraps the providers in a new factory. Each get() resolves both providers and hands them
 * to newInstance, which calls the view model constructor with the repository first and the
 * dispatcher second.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HomeViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // dispatcher. Nothing caches the result, so each call returns a new view model.
    return newInstance(videoRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeViewModel_Factory(videoRepositoryProvider, ioDispatcherProvider);
  }

  public static HomeViewModel newInstance(VideoRepository videoRepository,
      CoroutineDispatcher ioDispatcher) {
    return new HomeViewModel(videoRepository, ioDispatcher);
  }
}
