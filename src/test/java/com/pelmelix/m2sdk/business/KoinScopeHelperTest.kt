/*
 * Starts Koin with every registered module plus the start config's extra modules, then checks the
 * registry's module count and that the helper hands a bare KoinComponent the root scope. stopKoin
 * runs in finally so the global Koin context does not outlive the test even when an assertion
 * fails.
 */
package com.pelmelix.m2sdk.business

import com.pelmelix.m2sdk.di.KoinStartConfig
import com.pelmelix.m2sdk.di.ModuleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

class KoinScopeHelperTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun moduleListLoadsIntoStartedKoinAndHelperGivesRootScope() {
        val config = KoinStartConfig()
        @Suppress("UNCHECKED_CAST")
        val app = startKoin {
            printLogger(config.logLevel)
            modules(ModuleRegistry.allModules + (config.extraModules as List<Module>))
        }
        try {
            // distinct() counts each module once, so a module listed twice in allModules does not
            // raise the count above 13.
            assertEquals(13, ModuleRegistry.allModules.distinct().size)
            assertSame(app.koin.scopeRegistry.rootScope, KoinScopeHelper.getScope(object : KoinComponent {}))
        } finally {
            stopKoin()
        }
    }
}
