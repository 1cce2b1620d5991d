/*
 * Checks runtime permissions against the stored context and logs a warning for any that are
 * denied.
 */
package com.quavidor.io.tracker.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

public final class PermissionChecker {
    public Context context;
    public int permissionState;
    public HashMap extras;

    /**
     * Returns true only when the result is PERMISSION_GRANTED; a denied result also writes a
     * warning under the tag Tracker.
     */
    public final boolean hasPermission(String permission) {
        int ret = ContextCompat.checkSelfPermission(this.context, permission);
        if (ret == PackageManager.PERMISSION_DENIED) {
            Log.w("Tracker", "Missing Permission: " + permission);
        }
        return ret == PackageManager.PERMISSION_GRANTED;
    }
}
