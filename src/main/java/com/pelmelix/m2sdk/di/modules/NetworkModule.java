package com.pelmelix.m2sdk.di.modules;

public abstract class NetworkModule {

    /**
     * Built once when the class loads. Listed eighth in ModuleRegistry.allModules.
     */
    public static final org.koin.core.module.Module module = kotlin.reflect.J.I(H0.a_4);
}
