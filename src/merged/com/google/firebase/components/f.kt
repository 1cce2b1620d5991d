/*
 * Runs one of several small tasks chosen by the tag a, fixed at construction; each branch casts c
 * to the object it acts on and b to its argument. Branches cover a one-time provider handoff, set
 * delivery, thread setup before an executor task, callable completion, a forced high-priority
 * send, message handling, task completion and an activity callback. Tags with no branch, such as 9
 * or 10, make run do nothing. Callers must pair each tag with c and b of the types its branch
 * casts to, or run fails with ClassCastException.
 */
package com.google.firebase.components

import android.app.Activity
import android.content.Intent
import android.os.StrictMode
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class f(
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val b: Any?
) : Runnable {
    override fun run() {
        when(a){
            // Hands a provider over once: the check fails unless b still holds the q.d marker,
            // then a and b are swapped under the lock and the saved deferred is called outside it.
            0 -> {
                val self = c as q
                val provider = b as com.google.firebase.inject.b
                check(self.b === q.d) { "provide() can be called only once." }
                val deferred: com.google.firebase.inject.a<Any?>?
                synchronized(self) {
                    deferred = self.a
                    self.a = null
                    self.b = provider
                }
                // Throws NullPointerException if a held no deferred.
                deferred!!.g(provider)
            }
            1 -> {
                val self = c as o
                val provider = b as com.google.firebase.inject.b
                synchronized(self) {
                    // Until b exists, providers are queued in a; afterwards each provider's value
                    // is added to b directly.
                    if (self.b == null) {
                        self.a.add(provider)
                    } else {
                        self.b!!.add(provider.get())
                    }
                }
            }
            2 -> {
                val self = c as com.google.firebase.concurrent.a
                // Priority and StrictMode policy are set on the running thread before b runs, so
                // they apply to b's work.
                android.os.Process.setThreadPriority(self.c)
                if (self.d != null) {
                    StrictMode.setThreadPolicy(self.d)
                }
                (b as Runnable).run()
            }
            3 -> {
                val self = c as Callable<*>
                val handle = b as com.google.android.gms.internal.location.h
                // The callable's result goes to h and any exception to i, so the handle is
                // completed either way.
                try {
                    val arg = self.call()
                    (handle.b as com.google.firebase.concurrent.g).h(arg)
                } catch (e: Exception) {
                    (handle.b as com.google.firebase.concurrent.g).i(e)
                }
            }
            4 -> {
                val self = c as com.google.firebase.crashlytics.internal.common.m
                self.c(b as String, false)
            }
            5 -> {
                val self = c as com.google.firebase.crashlytics.internal.send.c
                try {
                    val transport = self.h
                    val priority = com.google.android.datatransport.d.HIGHEST
                    if (transport is com.google.android.datatransport.runtime.r) {
                        val transportContext: com.google.android.datatransport.runtime.j = transport.a.b(priority)
                        val tc = com.google.android.datatransport.runtime.s.a().d
                        tc.a(transportContext, 1);
                    } else {
                        val tag = com.bumptech.glide.d.w("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: Exception) {
                }
                (b as CountDownLatch).countDown()
            }
            6 -> {
                val self = c as com.google.firebase.messaging.h
                self.a(b as Intent)
            }
            7 -> {
                val completion = b as TaskCompletionSource<Any?>
                // static field read; the value is not used
                FirebaseMessaging.k
                val self = c as FirebaseMessaging
                try {
                    // Either the result or the thrown exception completes the task, so callers
                    // waiting on it still finish.
                    completion.setResult(self.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            8 -> {
                val completion = b as TaskCompletionSource<Any?>
                val self = c as com.google.firebase.messaging.k
                try {
                    completion.setResult(self.g())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            11 -> {
                val self = c as com.microsoft.clarity.g.e
                val activity = b as Activity
                self.onActivityResumed(activity)
            }
        }
    }
}
