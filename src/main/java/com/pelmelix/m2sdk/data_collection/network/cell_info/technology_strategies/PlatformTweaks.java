/*
 * Wraps single Android framework calls so callers reach them from one place: trace counters that
 * record byte counts, turning off force dark on a view and navigation bar contrast on a window,
 * and enabling TLS session tickets on a socket.
 */
package com.pelmelix.m2sdk.data_collection.network.cell_info.technology_strategies;

/**
 * Thin wrappers around Android framework calls.
 */
public abstract class PlatformTweaks {

    public static void traceUploadWebAssetBytes(long bytes) {
        // Trace.setCounter records the value under a named counter shown in system traces; each
        // method uses its own counter name.
        android.os.Trace.setCounter("Clarity_UploadWebAssetBytes", bytes);
    }

    public static void traceUploadAssetBytes(long bytes) {
        android.os.Trace.setCounter("Clarity_UploadAssetBytes", bytes);
    }

    public static void traceCheckAssetBytes(long bytes) {
        android.os.Trace.setCounter("Clarity_CheckAssetBytes", bytes);
    }

    public static void traceUploadSessionSegmentBytes(long bytes) {
        android.os.Trace.setCounter("Clarity_UploadSessionSegmentBytes", bytes);
    }

    public static void disableForceDark(android.view.View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableNavigationBarContrast(android.view.Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void traceTagBytes(long bytes) {
        android.os.Trace.setCounter("Clarity_TagBytes", bytes);
    }

    public static void enableSessionTickets(javax.net.ssl.SSLSocket socket) {
        android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
    }
}
