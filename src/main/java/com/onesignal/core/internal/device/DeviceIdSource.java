/*
 * Contract for getting a UUID asynchronously, with the result delivered through a Kotlin
 * Continuation.
 */
package com.onesignal.core.internal.device;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public interface DeviceIdSource {
    Object getId(Continuation<? super UUID> continuation);
}
