/*
 * Exposes a Koin module built from v.a_4, without eager start creation.
 */
package com.pelmelix.m2sdk.di.modules;

public abstract class DeviceModule {

    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, v.a_4);
}
