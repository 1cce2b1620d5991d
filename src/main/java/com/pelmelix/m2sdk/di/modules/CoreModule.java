/*
 * Exposes a Koin module built from z.a_4, without eager start creation.
 */
package com.pelmelix.m2sdk.di.modules;

public abstract class CoreModule {

    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, z.a_4);
}
