// Stand-in alias: the shrinker's name for data binding's DataBinderMapper (the onboarding SDK's
// DataBinderMapperImpl extends it; no caller reaches it) and kpermissions' anyPermanentlyDenied;
// only the called members, delegating to the real ones.
package org.greenrobot.eventbus;

public class i {
    /** kpermissions' anyPermanentlyDenied: whether any of these statuses is a permanent denial. */
    public static boolean h(java.util.List<? extends com.fondesa.kpermissions.PermissionStatus> statuses) {
        return com.fondesa.kpermissions.PermissionStatusKt.anyPermanentlyDenied(statuses);
    }
}
