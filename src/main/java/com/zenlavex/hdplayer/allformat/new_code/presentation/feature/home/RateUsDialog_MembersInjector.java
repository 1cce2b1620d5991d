/*
 * Sets the Config field of an existing RateUsDialog. injectMembers resolves the stored provider
 * once per call and passes the result to the static injectConfig. injectConfig writes the field
 * directly, so the field must be visible within this package.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RateUsDialog_MembersInjector implements MembersInjector<RateUsDialog> {
  private final Provider<Config> configProvider;

  public RateUsDialog_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<RateUsDialog> create(Provider<Config> configProvider) {
    return new RateUsDialog_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(RateUsDialog instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(RateUsDialog instance, Config config) {
    instance.config = config;
  }
}
