/*
 * Builds HomePagerAdapter objects for Dagger. The factory keeps a Context provider. Each get()
 * takes a Context from that provider and passes it to newInstance, which calls the adapter
 * constructor directly.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePagerAdapter_Factory implements Factory<HomePagerAdapter> {
  private final Provider<Context> activityContextProvider;

  public HomePagerAdapter_Factory(Provider<Context> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public HomePagerAdapter get() {
    // The provider is queried on every call. The provider's own scope therefore decides whether
    // adapters share one Context, and no adapter is cached here.
    return newInstance(activityContextProvider.get());
  }

  public static HomePagerAdapter_Factory create(Provider<Context> activityContextProvider) {
    return new HomePagerAdapter_Factory(activityContextProvider);
  }

  public static HomePagerAdapter newInstance(Context activityContext) {
    return new HomePagerAdapter(activityContext);
  }
}
