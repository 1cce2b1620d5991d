/*
 * Exposes a Koin module built from U.a_4, without eager start creation.
 */
package com.pelmelix.m2sdk.di.modules;

public abstract class ViewModule {

    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, U.a_4);
}
