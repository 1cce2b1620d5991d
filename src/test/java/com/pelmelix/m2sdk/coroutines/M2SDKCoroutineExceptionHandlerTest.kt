/*
 * Runs a coroutine that throws inside a scope whose exception handler is the SDK's wrapper, then
 * checks that the same exception object is among the SDK's recorded exceptions.
 */
package com.pelmelix.m2sdk.coroutines

import com.pelmelix.m2sdk.external.M2SDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class M2SDKCoroutineExceptionHandlerTest {
    @Test
    fun failedCoroutineIsRecordedWithTheSdk() = runBlocking {
        val boom = IllegalStateException("boom")
        // SupervisorJob keeps the child's failure from cancelling the scope, so the exception goes
        // to the handler in the context instead of the test thread.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + M2SDKCoroutineExceptionHandler(CoroutineExceptionHandler.Key))
        // join() does not rethrow the failure; it only waits until the coroutine and its handler
        // have finished before the assertion.
        scope.launch { throw boom }.join()
        assertTrue(M2SDK.INSTANCE.recordedExceptions.contains(boom))
    }
}
