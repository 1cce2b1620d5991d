// Stand-in for org.slf4j.helpers.g, a shrinker's short name that holds, among others, the Kotlin
// standard library's Throwable.stackTraceToString() and kpermissions' checkRuntimePermissionsStatus:
// delegating statics.
package org.slf4j.helpers;

import kotlin.ExceptionsKt;

public final class g {
    public static String U(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
    }

    public static java.util.List<com.fondesa.kpermissions.PermissionStatus> i(android.app.Activity activity, java.util.List<String> permissions) {
        return com.fondesa.kpermissions.extension.CheckPermissionsStatusKt.checkRuntimePermissionsStatus(activity, permissions);
    }
}
