/*
 * Exposes a Koin module built from l0.a_4, without eager start creation.
 */
package com.pelmelix.m2sdk.di.modules;

public abstract class PermissionModule {

    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, l0.a_4);
}
