/*
 * Extends ViewModel as a KoinComponent whose getKoin returns the Koin instance from the platform's
 * default global context; the constructor builds three lazy holders in synchronized mode from a, b
 * and c, each given this instance.
 */
package com.pelmelix.m2sdk.testing.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class TestViewModel extends ViewModel implements KoinComponent {
    public TestViewModel() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        LazyKt.lazy(lazyMode, new a(this));
        LazyKt.lazy(lazyMode, new b(this));
        LazyKt.lazy(lazyMode, new c(this));
    }

    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
