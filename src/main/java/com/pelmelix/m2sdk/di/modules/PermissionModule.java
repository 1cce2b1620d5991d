package com.pelmelix.m2sdk.di.modules;

public abstract class PermissionModule {

    /**
     * Built once when the class loads. Listed tenth in ModuleRegistry.allModules.
     */
    public static final org.koin.core.module.Module module = kotlin.reflect.J.I(l0.a_4);
}
