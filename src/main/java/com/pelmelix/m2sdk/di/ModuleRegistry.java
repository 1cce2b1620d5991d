/*
 * Gathers the thirteen SDK Koin modules into a single list, so that startup code can load them all
 * in one call.
 */
package com.pelmelix.m2sdk.di;

import com.pelmelix.m2sdk.di.modules.CacheModule;
import com.pelmelix.m2sdk.di.modules.CoreModule;
import com.pelmelix.m2sdk.di.modules.DeviceModule;
import com.pelmelix.m2sdk.di.modules.LocationModule;
import com.pelmelix.m2sdk.di.modules.NetworkModule;
import com.pelmelix.m2sdk.di.modules.PermissionModule;
import com.pelmelix.m2sdk.di.modules.SchedulerModule;
import com.pelmelix.m2sdk.di.modules.SensorModule;
import com.pelmelix.m2sdk.di.modules.StorageModule;
import com.pelmelix.m2sdk.di.modules.ViewModule;
import com.pelmelix.m2sdk.di.modules.WorkerModule;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Registry of all core SDK modules for Koin initialization.
 */
public abstract class ModuleRegistry {

    /**
     * Order follows the array literal, with CoreModule last; reading each module class's static
     * field loads that class, which is when its module gets built.
     */
    public static final List<org.koin.core.module.Module> allModules = CollectionsKt.listOf(new org.koin.core.module.Module[]{
        CacheModule.module,
        LocationModule.firstModule,
        LocationModule.secondModule,
        WorkerModule.module,
        SensorModule.firstModule,
        SensorModule.secondModule,
        SchedulerModule.module,
        NetworkModule.module,
        DeviceModule.module,
        PermissionModule.module,
        StorageModule.module,
        ViewModule.module,
        CoreModule.module
    });
}
