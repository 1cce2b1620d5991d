// Stand-in for org.slf4j.helpers.g, a shrinker's short name that holds, among others, the Kotlin
// standard library's Throwable.stackTraceToString(): a delegating static.
package org.slf4j.helpers;

import kotlin.ExceptionsKt;

public final class g {
    public static String U(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
    }
}
