/*
 * Writes the tracker's error and debug lines to the Android log under a tag prefixed with
 * Tracker/, and the shared static logLevel decides which of them are written.
 */
package com.quavidor.io.tracker;

import android.util.Log;

/**
 * The tracker's log. Levels: 0 silent, 1 errors, 2 and up debug lines too (5 and up adds the
 * info lines the emitter writes).
 */
public final class Logger {
    public static int logLevel = 1;

    public static String formatTag(String tag) {
        return "Tracker/" + tag;
    }

    public static String formatMessage(String message, Object[] args) {
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            // A pattern that does not fit its arguments falls back to the raw message, so a log
            // call never throws.
            return String.format(message, args);
        } catch (java.util.IllegalFormatException e) {
            return message;
        }
    }

    public static void error(String tag, String message, Object... args) {
        if (logLevel >= 1) {
            // A trailing Throwable becomes the stack trace. It also stays in args, where
            // String.format ignores it as a surplus argument: error("x", "bad %s", key, ex) logs
            // "bad " plus key, with ex's trace.
            Throwable cause = args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
            Log.e(formatTag(tag), formatMessage(message, args), cause);
        }
    }

    public static void debug(String tag, String message, Object... args) {
        if (logLevel >= 2) {
            Log.d(formatTag(tag), formatMessage(message, args));
        }
    }
}
