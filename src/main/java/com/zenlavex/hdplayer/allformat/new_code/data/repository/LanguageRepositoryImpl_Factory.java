/*
 * Supplies LanguageRepositoryImpl objects built from a Config read from the held provider. get()
 * asks the provider again on every call and constructs a new repository each time. newInstance()
 * skips the provider for callers that already hold a Config.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<Config> configProvider;

  public LanguageRepositoryImpl_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(configProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<Config> configProvider) {
    return new LanguageRepositoryImpl_Factory(configProvider);
  }

  public static LanguageRepositoryImpl newInstance(Config config) {
    return new LanguageRepositoryImpl(config);
  }
}
