/*
 * Handles uncaught coroutine exceptions by logging the full stack trace under the tag
 * CoroutineScope, then passing the same throwable to the SDK singleton's exception recorder.
 */
package com.pelmelix.m2sdk.coroutines;

import com.pelmelix.m2sdk.external.M2SDK;
import com.pelmelix.m2sdk.logger.M2SDKLogger;

import kotlin.ExceptionsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * General exception handler for all coroutines that use this or the scope instance in the SDK.
 */
public final class M2SDKCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * The key goes to the context element base class, which is how a coroutine context finds this
     * handler when it is installed.
     */
    public M2SDKCoroutineExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        M2SDKLogger.Companion.getLogger().e("CoroutineScope", ExceptionsKt.stackTraceToString(e));
        M2SDK.INSTANCE.recordException$m2sdk_release(e);
    }
}
