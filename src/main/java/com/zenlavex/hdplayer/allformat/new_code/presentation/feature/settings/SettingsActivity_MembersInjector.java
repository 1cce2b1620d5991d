/*
 * Sets a SettingsActivity's config field from a provider, reading one value per injectMembers
 * call; injectConfig does the same assignment for a Config already in hand.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Config> configProvider;

  public SettingsActivity_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Config> configProvider) {
    return new SettingsActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  /**
   * Direct field write with no null check; a null argument is stored as is.
   */
  public static void injectConfig(SettingsActivity instance, Config config) {
    instance.config = config;
  }
}
