package com.pelmelix.m2sdk.di.modules;

public abstract class LocationModule {

    /**
     * ModuleRegistry lists both modules in order, first before second.
     */
    public static final org.koin.core.module.Module firstModule = kotlin.reflect.J.I(e0.a_4);

    public static final org.koin.core.module.Module secondModule = kotlin.reflect.J.I(c0.a_4);
}
