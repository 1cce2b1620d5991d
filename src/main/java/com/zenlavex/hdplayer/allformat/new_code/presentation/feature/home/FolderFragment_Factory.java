/*
 * Produces a ready FolderFragment for Dagger. get() creates it with the no-argument constructor,
 * then pulls a FolderAdapter and a Config from their providers and sets them through
 * FolderFragment_MembersInjector. Both fields are therefore filled before the fragment is
 * returned.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

public final class FolderFragment_Factory implements dagger.internal.Factory<FolderFragment> {
  private final javax.inject.Provider<FolderAdapter> folderAdapterProvider;
  private final javax.inject.Provider<Config> configProvider;

  public FolderFragment_Factory(javax.inject.Provider<FolderAdapter> folderAdapterProvider,
      javax.inject.Provider<Config> configProvider) {
    this.folderAdapterProvider = folderAdapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FolderFragment get() {
    // Each call builds a separate fragment and queries the adapter provider before the config
    // provider.
    FolderFragment fragment = newInstance();
    FolderFragment_MembersInjector.injectFolderAdapter(fragment, folderAdapterProvider.get());
    FolderFragment_MembersInjector.injectConfig(fragment, configProvider.get());
    return fragment;
  }

  public static FolderFragment_Factory create(javax.inject.Provider<FolderAdapter> folderAdapterProvider,
      javax.inject.Provider<Config> configProvider) {
    return new FolderFragment_Factory(folderAdapterProvider, configProvider);
  }

  public static FolderFragment newInstance() {
    return new FolderFragment();
  }
}
