/*
 * Dagger factory that builds a LanguageViewModel from a SavedStateHandle and a LanguageRepository.
 * get takes one value from each provider and hands both to newInstance, which calls the
 * constructor; create only wraps the two providers.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import androidx.lifecycle.SavedStateHandle;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider languageRepositoryProvider;

  public LanguageViewModel_Factory(Provider savedStateHandleProvider,
      Provider languageRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The providers are raw, so these casts throw ClassCastException if a provider yields another
    // type. Both are queried on every call, so each get returns a new view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (LanguageRepository) languageRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider savedStateHandleProvider,
      Provider languageRepositoryProvider) {
    return new LanguageViewModel_Factory(savedStateHandleProvider, languageRepositoryProvider);
  }

  public static LanguageViewModel newInstance(SavedStateHandle savedStateHandle,
      LanguageRepository languageRepository) {
    return new LanguageViewModel(savedStateHandle, languageRepository);
  }
}
