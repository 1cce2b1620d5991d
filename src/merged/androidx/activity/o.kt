/*
 * Runs one of several unrelated jobs, chosen in run by taskType; target and payload are cast to
 * the types that branch expects, and intArg serves as a request code, a time limit in seconds or a
 * flag. Callers must pair each taskType with matching argument types, or run throws a
 * ClassCastException. A taskType outside 0 to 6 does nothing. Branches 0 and 1 work on an activity
 * result registry, branch 3 runs a timed file upload that fills in a metric, and the others pass
 * values on to callbacks.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.PorterDuffColorFilter
import android.util.Pair
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar

import com.cellrebel.sdk.networking.ApiClient
import com.cellrebel.sdk.networking.beans.request.FileTransferMetric
import com.cellrebel.sdk.networking.beans.response.ProgressRequestBody
import com.cellrebel.sdk.workers.CollectFileTransferMetricsWorker
import com.google.android.exoplayer2.v0

import java.io.File
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.g

// Runnable whose work is selected by taskType.
class o(val target: Any?, val intArg: Int, val payload: Any?, val taskType: Int) :
    Runnable {

    /**
     * Takes the payload before the Int, so call sites using either argument order build the same
     * task; it only reorders into the primary constructor.
     */
    constructor(target: Any?, payload: Any?, intArg: Int, taskType: Int) :
        this(target, intArg, payload, taskType)

    override fun run() {
        when (taskType) {
            0 -> {
                val activityResultRegistry: ActivityResultRegistry = target as p
                val activityResult = (payload as g).a
                val callbackKey = intArg

                // Looks up the key for request code intArg in a_4; an unknown code drops the
                // result silently.
                val key = activityResultRegistry.a_4.get(callbackKey)
                if (key == null) {
                    return
                }

                val entry = activityResultRegistry.e.get(key)
                // With no callback stored in e for the key, the result is put in f under the key
                // and the key is removed from g_2, instead of being delivered now.
                if (entry?.a == null) {
                    activityResultRegistry.g_2.remove(key)
                    activityResultRegistry.f.put(key, activityResult)
                    return
                }

                val callback = entry.a as ActivityResultCallback<in Any?>

                // The callback runs only if the key was still in d, because remove returns false
                // otherwise.
                if (activityResultRegistry.d.remove(key)) {
                    callback.onActivityResult(activityResult)
                }
            }
            1 -> {
                val activityResultRegistry: ActivityResultRegistry = target as p
                val exception = payload as IntentSender.SendIntentException

                // Reports the failed IntentSender launch as a cancelled result for request code
                // intArg, with the exception attached to the result Intent as an extra.
                activityResultRegistry.dispatchResult(
                    intArg, Activity.RESULT_CANCELED, Intent().setAction(
                        "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
                    ).putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                )
            }
            2 -> {
                val targetCallback =
                    (target as androidx.profileinstaller.a).c_2 as androidx.profileinstaller.d
                val resultCode = intArg
                val exception = payload as Serializable?

                targetCallback.d(resultCode, exception)
            }
            3 -> {
                val fileTransferMetric = payload as FileTransferMetric
                val worker = target as CollectFileTransferMetricsWorker
                var firstByteTime: Long
                var uploadStartTime: Long
                var uploadEndTime: Long
                // A non-successful response or any Exception or OutOfMemoryError, including while
                // building the body, leaves the metric unchanged; nothing is rethrown.
                try {
                    val file: File = File(worker.l)
                    val body: ProgressRequestBody =
                        ProgressRequestBody(RequestBody.create(MediaType.parse("multipart/*"), file))

                    val part: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, body)

                    uploadStartTime = System.currentTimeMillis()
                    val response =
                        ApiClient.a().m(worker.n + "/uploadFile", part).execute()
                    if (!response.isSuccessful) {
                        return
                    }
                    uploadEndTime = System.currentTimeMillis()

                    // Despite its name, this holds the whole request duration, from just before
                    // execute until a successful response.
                    firstByteTime = uploadEndTime - uploadStartTime

                    // intArg is a limit in seconds: with intArg 10 the cap is 10000 ms, so a 12000
                    // ms upload returns without touching the metric.
                    if (firstByteTime > intArg * 1000) {
                        return
                    }

                    // Measured from the same start time as the total duration, using the value
                    // read from body.firstByteTime.
                    val ttfb: Long = body.firstByteTime - uploadStartTime

                    fileTransferMetric.isFileUpLoaded(true)
                    fileTransferMetric.upLoadFileTime(firstByteTime)
                    fileTransferMetric.uploadFirstByteTime(ttfb)
                } catch (ignored: OutOfMemoryError) {
                } catch (ignored: Exception) {
                }
            }
            4 -> {
                val listener =
                    ((target as androidx.work.impl.model.l).c as v0).i as com.google.android.exoplayer2.analytics.e
                val pair =
                    payload as Pair<Any?, com.google.android.exoplayer2.source.x>
                listener.j(
                    pair.first as Int,
                    pair.second,
                    intArg
                )
            }
            5 -> {
                val manager = target as com.google.android.exoplayer2.drm.m
                val view = payload as com.google.android.exoplayer2.drm.n
                view.j(
                    manager.a,
                    manager.b,
                    intArg
                )
            }
            6 -> {
                val targetLoopers = target as CopyOnWriteArraySet<com.google.android.exoplayer2.util.l>

                // CopyOnWriteArraySet iterates over a snapshot, so holders added or removed during
                // the loop do not disturb it.
                for (holder in targetLoopers) {
                    if (!holder.d) {
                        // An intArg of -1 skips the call on holder.b; holders whose d is true are
                        // skipped entirely.
                        if (intArg != -1) {
                            holder.b.b(intArg)
                        }
                        holder.c = true
                        val flags = payload as com.google.android.exoplayer2.util.j
                        flags.invoke(holder.a)
                    }
                }
            }
        }
    }
}
