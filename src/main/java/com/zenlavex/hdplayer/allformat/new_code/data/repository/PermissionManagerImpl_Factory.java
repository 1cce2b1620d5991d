/*
 * Produces PermissionManagerImpl objects from a Context and a Config supplied by two providers.
 * get() resolves them on each call and builds a new manager through newInstance, and create()
 * wraps the two providers in a new factory.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManagerImpl_Factory implements Factory<PermissionManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public PermissionManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PermissionManagerImpl get() {
    // Each call constructs a new manager; this factory keeps no instance between calls.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static PermissionManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    return new PermissionManagerImpl_Factory(contextProvider, configProvider);
  }

  public static PermissionManagerImpl newInstance(Context context, Config config) {
    return new PermissionManagerImpl(context, config);
  }
}
