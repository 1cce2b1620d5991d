/*
 * Exposes two Koin modules, built from O.a_4 and Q.a_4, neither one created eagerly at start.
 */
package com.pelmelix.m2sdk.di.modules;

public abstract class SensorModule {

    public static final org.koin.core.module.Module firstModule = org.koin.dsl.ModuleDSLKt.module(false, O.a_4);

    public static final org.koin.core.module.Module secondModule = org.koin.dsl.ModuleDSLKt.module(false, Q.a_4);
}
