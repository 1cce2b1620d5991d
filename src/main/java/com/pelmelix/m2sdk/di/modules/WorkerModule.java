/*
 * Exposes a Koin module built from v0.a_4, without eager start creation.
 */
package com.pelmelix.m2sdk.di.modules;

public abstract class WorkerModule {

    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, v0.a_4);
}
