/*
 * Dagger factory that builds a LanguageAdapter from a Context taken from a provider. Each get call
 * fetches a context and passes it to newInstance, so every call creates a new adapter.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageAdapter_Factory implements Factory {
  private final Provider contextProvider;

  public LanguageAdapter_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageAdapter get() {
    return newInstance((Context) contextProvider.get());
  }

  public static LanguageAdapter_Factory create(Provider contextProvider) {
    return new LanguageAdapter_Factory(contextProvider);
  }

  public static LanguageAdapter newInstance(android.content.Context context) {
    return new LanguageAdapter(context);
  }
}
