package com.quavidor.io.tracker.emitter;

import com.quavidor.io.tracker.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The tracker's shared two-thread pool (created on first use), and the wrapper that runs a task on
 * it and logs, under the given tag, whatever the task throws.
 */
public final class EmitterExecutor {
    private static ExecutorService executor;

    /** The pool, created by the first caller; the lock stops two threads from each creating one. */
    public static synchronized ExecutorService pool() {
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(2);
        }
        return executor;
    }

    public static void execute(String tag, Runnable runnable) {
        pool().execute(() -> {
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable ex) {
                    String msg = ex.getLocalizedMessage() != null ? ex.getLocalizedMessage() : "No message provided.";
                    Logger.error(tag, msg, ex);
                }
            }
        });
    }
}
