/*
 * Fills the config field of a ThemeSelectionDialog from a Config provider, following Dagger's
 * MembersInjector contract.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeSelectionDialog_MembersInjector implements MembersInjector {
    /**
     * Queried once per injectMembers call, not at construction.
     */
    private final Provider configProvider;

    public ThemeSelectionDialog_MembersInjector(Provider configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector create(Provider configProvider) {
        return new ThemeSelectionDialog_MembersInjector(configProvider);
    }

    /**
     * Static form lets callers set the field with a Config they already hold, without going
     * through the provider.
     */
    public static void injectConfig(ThemeSelectionDialog themeSelectionDialog, Config config) {
        themeSelectionDialog.config = config;
    }

    public void injectMembers(ThemeSelectionDialog themeSelectionDialog) {
        injectConfig(themeSelectionDialog, (Config) this.configProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        // Raw-typed entry point from the MembersInjector interface; an argument that is not a
        // ThemeSelectionDialog fails with ClassCastException.
        injectMembers((ThemeSelectionDialog) obj);
    }
}
