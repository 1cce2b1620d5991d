/*
 * Exposes two Koin modules, built from e0.a_4 and c0.a_4, neither one created eagerly at start.
 */
package com.pelmelix.m2sdk.di.modules;

public abstract class LocationModule {

    public static final org.koin.core.module.Module firstModule = org.koin.dsl.ModuleDSLKt.module(false, e0.a_4);

    public static final org.koin.core.module.Module secondModule = org.koin.dsl.ModuleDSLKt.module(false, c0.a_4);
}
