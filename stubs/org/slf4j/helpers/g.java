// Stand-in for org.slf4j.helpers.g, a shrinker's short name that holds, among others, kpermissions'
// checkRuntimePermissionsStatus: a delegating static.
package org.slf4j.helpers;

public final class g {
    public static java.util.List<com.fondesa.kpermissions.PermissionStatus> i(android.app.Activity activity, java.util.List<String> permissions) {
        return com.fondesa.kpermissions.extension.CheckPermissionsStatusKt.checkRuntimePermissionsStatus(activity, permissions);
    }
}
