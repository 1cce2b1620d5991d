package com.pelmelix.m2sdk.di.modules;

public abstract class SensorModule {

    /**
     * ModuleRegistry lists both modules in order, first before second.
     */
    public static final org.koin.core.module.Module firstModule = kotlin.reflect.J.I(O.a_4);

    public static final org.koin.core.module.Module secondModule = kotlin.reflect.J.I(Q.a_4);
}
