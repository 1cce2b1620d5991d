/*
 * Builds a FeedbackImageAdapter from a context provider: get reads the context and passes it to
 * newInstance, which constructs a new adapter on every call, so no two calls share an adapter.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackImageAdapter_Factory implements Factory<FeedbackImageAdapter> {
  private final Provider<Context> contextProvider;

  public FeedbackImageAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackImageAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FeedbackImageAdapter_Factory create(Provider<Context> contextProvider) {
    return new FeedbackImageAdapter_Factory(contextProvider);
  }

  public static FeedbackImageAdapter newInstance(Context context) {
    return new FeedbackImageAdapter(context);
  }
}
