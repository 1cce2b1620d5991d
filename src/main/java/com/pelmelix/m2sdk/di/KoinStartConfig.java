package com.pelmelix.m2sdk.di;

import android.content.Context;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Configuration object for initializing the SDK's Koin dependency injection.
 */
public final class KoinStartConfig {
    public Context context;
    /**
     * Defaults to an empty list, so no extra modules load unless one is set.
     */
    public List extraModules = EmptyList.INSTANCE;
    public org.koin.core.logger.Level logLevel = org.koin.core.logger.Level.DEBUG;
}
