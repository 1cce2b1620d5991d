/*
 * Bundles many unrelated callback interfaces into one class whose behaviour per call depends on
 * the integer kind chosen at construction and the object kept in payload. The constructors fill
 * payload. The Int constructor picks an empty container or an accessibility object by kind,
 * another builds platform AudioAttributes, and a third wraps a media session token. Each override
 * casts payload to the type its own interface needs, so a holder works only where its payload
 * matches, and a mismatch throws ClassCastException at call time. The two menu methods share the
 * Handler held by the wrapped menu object.
 */
package com.google.firebase.platforminfo

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.activity.m
import androidx.appcompat.view.menu.g
import androidx.appcompat.view.menu.h
import androidx.appcompat.view.menu.n
import androidx.appcompat.widget.K0
import androidx.appcompat.widget.m0
import androidx.appcompat.widget.q
import androidx.core.view.accessibility.j
import androidx.core.view.accessibility.s
import androidx.viewpager2.widget.ViewPager2
import androidx.webkit.internal.p
import androidx.work.impl.model.i
import com.bumptech.glide.load.data.e
import com.bumptech.glide.load.data.k
import com.bumptech.glide.load.l
import com.bumptech.glide.load.model.E
import com.bumptech.glide.load.model.F
import com.bumptech.glide.load.model.t
import com.bumptech.glide.load.model.u
import com.bumptech.glide.load.model.z
import com.example.mylibrary.calling.Activity.AdLoadFailureListener
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.Util.BannerAdListener
import com.example.mylibrary.calling.Util.CallAdUtils
import com.google.android.exoplayer2.audio.d
import com.google.android.exoplayer2.util.B
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.ICancelToken
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.internal.location.zzg
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.zenlavex.hdplayer.allformat.R
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

// Shared implementation of many callbacks; [kind] selects the behaviour and [payload] holds the wrapped object.
open class TypedHolder(
    @JvmField val kind: Int,
    @JvmField var payload: Any?,
) : m0, K0, q, androidx.datastore.core.b<Any?>, s, p, u<Any?, Any?>, com.bumptech.glide.load.model.a<Any?>, E<Any?>, zaj,
    OnDelegateCreatedListener<LifecycleDelegate>, RemoteCall<Any?, Any?>, OnCompleteListener<Any?>, OnTokenCanceledListener,
    Continuation<Any?, Any?> {
    /**
     * Picks the factory result by kind. 14 builds b from the AssetManager and this holder. 15
     * pairs Resources with the loader the registry returns for Uri and AssetFileDescriptor. 16
     * wraps this holder in F. Every other kind casts payload to T. The final cast to t is
     * unchecked.
     */
    override fun v0(registry: z): t<Any?, Any?> = when (kind) {
        14 -> com.bumptech.glide.load.model.b(0, payload as AssetManager, this)
        15 -> {
            val loader = registry.b(Uri::class.java, AssetFileDescriptor::class.java)
            com.bumptech.glide.load.model.b(payload as Resources, loader)
        }
        16 -> F(this)
        else -> com.bumptech.glide.load.model.stream.a(payload as androidx.appcompat.app.T)
    } as t<Any?, Any?>

    /**
     * Hands the error to the function held in payload and returns whatever that function returns.
     */
    override fun a(error: androidx.datastore.core.a): Any? =
        (payload as kotlin.jvm.functions.b<androidx.datastore.core.a, Any?>).invoke(error)

    override fun b(): Array<String> = (payload as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Targets the item before the one the given pager shows, but scrolls the pager inside payload,
     * and only when its r flag is set. Returns true either way, so the action counts as handled.
     * Example: current item 3 gives target 2; at item 0 the target -1 is passed on unchanged.
     */
    override fun c(view: View): Boolean {
        val previousItem = (view as ViewPager2).currentItem - 1
        val pager = (payload as i).e as ViewPager2
        if (pager.r) {
            pager.c(previousItem, true)
        }
        return true
    }

    /**
     * Wraps the completion source in a result holder and then in a StatusCallback, and sends that
     * with the PendingIntent in payload to the client's service. The source is reached only
     * through that callback.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Any?, resultSource: Any?) {
        val source = resultSource as TaskCompletionSource<Any?>
        val gmsClient = client as zzg
        val api = zzaj.zzb
        val resultHolder = com.google.android.gms.internal.location.f(source)
        // Throws NullPointerException before any call reaches the service.
        Preconditions.checkNotNull(resultHolder, "ResultHolder not provided.")
        val callback = StatusCallback(resultHolder)
        (gmsClient.service as zzv).zzk(payload as PendingIntent, callback)
    }

    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface =
        org.chromium.support_lib_boundary.util.b.t(
            WebViewProviderBoundaryInterface::class.java,
            (payload as WebViewProviderFactoryBoundaryInterface).createWebView(
                webview
            )
        ) as WebViewProviderBoundaryInterface

    /**
     * Clears the shared handler, finds the entry whose b is this child, and posts work for the
     * following entry 200 ms after now, using child as the token.
     */
    override fun d(
        child: n,
        parent: androidx.appcompat.view.menu.p
    ) {
        val binding = payload as h
        val handler = binding.g
        // Passing null drops every pending callback and message on this handler, not only those
        // tied to this child.
        handler.removeCallbacksAndMessages(null as Any?)
        val items = binding.i
        val size = items.size
        var index = 0

        // Linear search by identity. Index ends at -1 when no entry holds this child, and then
        // nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            } else if (child === (items[index] as g).b) {
                break
            }
            ++index
        }

        if (index != -1) {
            // Moves to the following entry. If the child was last, item stays null and the
            // runnable still gets null. Example: three entries with a match at 2 gives index 3 and
            // item null.
            ++index
            var item: g? = null
            if (index < items.size) {
                item = items[index] as g
            }
            // Opens the next cascading submenu after a short hover delay.
            binding.g.postAtTime(
                androidx.appcompat.view.menu.f(this, item, parent, child, 0),
                child,
                SystemClock.uptimeMillis() + 200L
            )
        }
    }

    override fun f(manager: AssetManager, path: String): e<Any?> = k(manager, path, 0)

    override fun getStatics(): StaticsBoundaryInterface =
        org.chromium.support_lib_boundary.util.b.t(
            StaticsBoundaryInterface::class.java,
            (payload as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface

    /**
     * Removes only callbacks posted with child as the token, which cancels the delayed work that d
     * scheduled for this child.
     */
    override fun o(
        child: n,
        parent: androidx.appcompat.view.menu.p
    ) {
        ((payload as h).g).removeCallbacksAndMessages(child as Any)
    }

    /**
     * RemoteException from the token is swallowed, so cancelling never throws to the caller.
     */
    override fun onCanceled() {
        try {
            ((payload as ICancelToken)).cancel()
        } catch (ignored: RemoteException) {
        }

    }

    /**
     * Maps the task outcome to a Status. Success gives RESULT_SUCCESS, cancellation gives
     * RESULT_CANCELED, an ApiException gives its own status, and any other failure gives
     * RESULT_INTERNAL_ERROR. Success is tested first and cancellation before failure.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            (payload as BaseImplementation.ResultHolder<Status>).setResult(Status.RESULT_SUCCESS)
        }
        else if (task.isCanceled) {
            (payload as BaseImplementation.ResultHolder<Status>)
                .setFailedResult(Status.RESULT_CANCELED)
        } else {
            val exception = task.exception
            if (exception is ApiException)
                (payload as BaseImplementation.ResultHolder<Status>).setFailedResult(exception.status)
            else {
                (payload as BaseImplementation.ResultHolder<Status>).setFailedResult(Status.RESULT_INTERNAL_ERROR)
            }
        }
    }

    override fun onDelegateCreated(
        delegate: LifecycleDelegate
    ) {
        val binding = payload as DeferredLifecycleHelper<LifecycleDelegate>

        DeferredLifecycleHelper.c(binding, delegate)
        // Replays the operations queued before the delegate existed.
        for (pending in DeferredLifecycleHelper.b(binding) as LinkedList<com.google.android.gms.dynamic.e>) {
            // Runs once for each queued entry, just before that entry's zab.
            DeferredLifecycleHelper.a(binding)
            pending.zab()
        }
        // The queue is cleared after the loop, not during it, so iterating the LinkedList never
        // hits a concurrent modification.
        DeferredLifecycleHelper.b(binding).clear()
        DeferredLifecycleHelper.d(binding)
    }

    /**
     * Collects the result of each task in payload, in iteration order, into a new list and ignores
     * the incoming task. An empty collection yields an empty list. Task.getResult throws for a
     * task that has not completed successfully, so every task in payload must already have
     * succeeded.
     */
    override fun then(
        task: Task<Any?>
    ): Any {
        val arrayList = ArrayList<Any?>()
        val iter = (payload as Collection<*>).iterator()

        while (true) {
            if (!iter.hasNext()) {
                return arrayList
            }

            arrayList.add((iter.next() as Task<*>).result)
        }
    }

    /**
     * The primary constructor runs first with null payload. Kind 5 keeps null. Kind 7 makes k on
     * API 26 and above and j below, each given this holder. Kinds 9, 17, 18 and 23 get their own
     * containers, and any other kind gets a HashSet.
     */
    constructor(type: Int) : this(type, null) {
        when (type) {
            5 -> {}
            7 -> payload = if (Build.VERSION.SDK_INT >= 26) {
                androidx.core.view.accessibility.k(this)
            } else {
                j(this)
            }

            9 -> payload = HashMap<Any?, Any?>()
            17 -> payload = androidx.appcompat.app.T(16)
            18 -> payload = ArrayList<Any?>()
            23 -> payload = CopyOnWriteArrayList<Any?>()
            else -> payload = HashSet<Any?>()
        }
    }

    /**
     * Copies fields a, b and c into a platform builder. Adds d when the level read from B is 29 or
     * more and e at 32 or more. Stores the built AudioAttributes under kind 20.
     */
    constructor(audioAttributes: d) : this(20, null) {
        val builder: AudioAttributes.Builder = AudioAttributes.Builder()
            .setContentType(audioAttributes.a)
            .setFlags(audioAttributes.b)
            .setUsage(audioAttributes.c)
        val sdkInt = B.a_4
        if (sdkInt >= 29) {
            com.google.android.exoplayer2.audio.b.a(builder, audioAttributes.d)
        }

        if (sdkInt >= 32) {
            com.google.android.exoplayer2.audio.c.a(builder, audioAttributes.e)
        }
        payload = builder.build()
    }

    /**
     * Returns null for every id, so no node info is offered.
     */
    fun getNodeInfoForItem(virtualDescendantId: Int): androidx.core.view.accessibility.i? {
        return null
    }

    companion object {

        /**
         * Volatile, so a write made on one thread is seen by reads on other threads.
         */
        @JvmField
        @Volatile
        var sInstance: TypedHolder? = null
    }

    override fun n(uri: Uri): e<Any?> = com.bumptech.glide.load.data.a(payload as ContentResolver, uri, 0)

    fun getNodeInfoForView(virtualDescendantId: Int): androidx.core.view.accessibility.i? {
        return null
    }

    /**
     * Synchronized on this holder. Returns b of the first entry, in list order, whose class a
     * equals clazz or is a supertype of it; otherwise null. An earlier broad entry therefore
     * shadows later narrower ones. Example: with entries for Object then String, a query for
     * String returns the Object entry. A null clazz throws NullPointerException once the list has
     * an entry.
     */
    @Synchronized
    fun findLoaderForClass(
        clazz: Class<*>?
    ): l<*>? {
        val loadersList = payload as ArrayList<*>
        val size = loadersList.size

        for (index in 0 until size) {
            val entry = loadersList[index] as com.bumptech.glide.provider.e<*>
            if ((entry.a).isAssignableFrom(clazz)) {
                return entry.b
            }
        }

        return null
    }

    /**
     * Reports the connection state of the wrapped client.
     */
    override fun isConnected(): Boolean = ((payload as zabe).isConnected())

    // Marks the key and returns true only if it had not been marked before.
    fun setFlagIfUnset(callback: String?): Boolean {
        // Bit 1 of the stored int is the mark, and other bits are kept. Example: an absent key
        // reads 0, stores 1 and returns true; a second call reads 1 and returns false. A null key
        // is accepted by HashMap.
        val flags = payload as HashMap<String?, Int?>
        val stored = flags[callback]
        val value = stored ?: 0
        val alreadySet = value and 1
        flags.put(callback, value or 1)
        return alreadySet == 0
    }

    constructor(context: Context, mediaSession: android.support.v4.media.session.t?) : this(
        1,
        null
    ) {
        ConcurrentHashMap<Any?, Any?>()
        // A null session is rejected before any controller is built. The controller type then
        // depends on whether the API level is 29 or above.
        if (mediaSession == null) {
            throw IllegalArgumentException("session must not be null")
        }
        val token = mediaSession.a_4.b
        if (Build.VERSION.SDK_INT >= 29) {
            payload = android.support.v4.media.session.g(context, token)
        } else {
            payload = android.support.v4.media.session.f(context, token)
        }
    }

    /**
     * Does nothing when payload is null. Otherwise it asks the input method service to hide the
     * soft keyboard for the view's window token, with flags 0.
     */
    fun hideKeyboard() {
        val view = payload as View?
        if (view != null) {
            val context = view.context
            val imm = context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * An editor view, or a view in edit mode, takes focus itself; otherwise the current focus
     * under the root is used. If nothing is found, the root's content view is used. The runnable
     * is posted only when that view has window focus.
     */
    fun requestFocusAfterLayout() {
        val view = payload as View? ?: return
        var focusToRestore: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focusToRestore = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focusToRestore = view
        }
        if (focusToRestore == null) {
            focusToRestore = view.rootView.findViewById(android.R.id.content)
        }
        if (focusToRestore != null && focusToRestore.hasWindowFocus()) {
            focusToRestore.post(m(2, focusToRestore))
        }
    }

    /**
     * Always returns false, so no action is reported as performed.
     */
    fun performAccessibilityAction(
        action: Int,
        token: Int,
        arguments: Bundle?
    ): Boolean {
        return false
    }
}
