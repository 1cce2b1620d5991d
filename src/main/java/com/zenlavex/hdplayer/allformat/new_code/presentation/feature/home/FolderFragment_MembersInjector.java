/*
 * Fills the FolderAdapter and Config fields of a FolderFragment that already exists. injectMembers
 * takes one value from each provider and routes it through the static setters.
 * FolderFragment_Factory calls the same setters right after construction.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

public final class FolderFragment_MembersInjector implements dagger.MembersInjector<FolderFragment> {
  private final javax.inject.Provider<FolderAdapter> folderAdapterProvider;
  private final javax.inject.Provider<Config> configProvider;

  public FolderFragment_MembersInjector(javax.inject.Provider<FolderAdapter> folderAdapterProvider,
      javax.inject.Provider<Config> configProvider) {
    this.folderAdapterProvider = folderAdapterProvider;
    this.configProvider = configProvider;
  }

  public static dagger.MembersInjector<FolderFragment> create(javax.inject.Provider<FolderAdapter> folderAdapterProvider,
      javax.inject.Provider<Config> configProvider) {
    return new FolderFragment_MembersInjector(folderAdapterProvider, configProvider);
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    // The adapter is set before the config. Repeating the call on one fragment overwrites both
    // fields with new provider results.
    injectFolderAdapter(instance, folderAdapterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * This is a direct field assignment, so the field has to stay visible from this package rather
   * than private.
   */
  public static void injectFolderAdapter(FolderFragment instance, FolderAdapter folderAdapter) {
    instance.folderAdapter = folderAdapter;
  }

  public static void injectConfig(FolderFragment instance, Config config) {
    instance.config = config;
  }
}
