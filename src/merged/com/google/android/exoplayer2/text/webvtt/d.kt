/*
 * Gathers unrelated stateless helpers: checks and names for codes 1 to 4, arithmetic and size
 * sums, string building, logging, preference writes, parcel unwrapping, service registration and
 * null-check exceptions. Each call stands alone, and several reject input by throwing
 * NullPointerException or ClassCastException.
 */
package com.google.android.exoplayer2.text.webvtt

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.ads.zzgxd
import com.google.android.gms.internal.measurement.zzkc
import com.google.protobuf.t
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

object d{
    /**
     * Passes codes 1 to 4 through unchanged and throws NullPointerException for anything else, so
     * it also acts as a range check.
     */
    fun a(i: Int): Int {
        return when (i) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }
    /**
     * Unlike a and b, an unknown code yields the text "null" instead of throwing.
     */
    fun x(i: Int): String {
        return when (i) {
            1 -> "DECLARATION"
            2 -> "FAKE_OVERRIDE"
            3 -> "DELEGATION"
            4 -> "SYNTHESIZED"
            else -> "null"
        }
    }
    /**
     * True only for codes 3 and 4; codes 1 and 2 give false, and other codes throw.
     */
    fun b(i: Int): Boolean {
        return when (i) {
            1 -> false
            2 -> false
            3 -> true
            4 -> true
            else -> throw NullPointerException()
        }
    }
    /**
     * Divides first, then multiplies: c(6.0, 3.0, 2.0, 5.0) gives 2.0 * 2.0 * 5.0 = 20.0; a zero
     * d2 yields infinity or NaN rather than an exception.
     */
    fun c(d1: Double, d2: Double, d3: Double, d4: Double): Double {
        return (((d1 / d2) * d3) * d4)
    }
    fun d(i: Int, i1: Int, i2: Int): Int {
        return zzgxd.zzD(i) + i1 + i2
    }
    fun e(i: Int, i1: Int, i2: Int, i3: Int): Int {
        return t.v0(i) + i1 + i2 + i3
    }
    /**
     * The parcel is recycled after its binder is read, so callers must not use it afterwards.
     */
    fun f(parcel: Parcel): IObjectWrapper? {
        val wrap = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrap
    }
    /**
     * Puts s first and the builder's text after it; a null builder appends the text "null".
     */
    fun g(builder: StringBuilder?, s: String): String {
        return StringBuilder(s).append(builder).toString()
    }
    fun h(i: Int, i1: Int, i2: Int, map: HashMap<String?, Int>, s: String?) {
        // Color.rgb packs the three channels with full alpha into one int.
        map.put(s, Color.rgb(i, i1, i2))
    }
    /**
     * Only a zero i throws. The first loop skips frames up to the Intrinsics class and the second
     * skips its frames, so the next frame names the method whose parameter s was null.
     */
    fun i(i: Int, s: String?) {
        if (i == 0) {
            val stackTrace = Thread.currentThread().getStackTrace() as Array<StackTraceElement>
            val protection = Intrinsics::class.java.name
            var i1 = 0
            while (stackTrace[i1].className != protection) {
                i1++
            }
            while (stackTrace[i1].className == protection) {
                i1++
            }
            val element = stackTrace[i1]
            val exception = NullPointerException(
                StringBuilder("Parameter specified as non-null is null: method ").append(
                    element.className
                ).append(".").append(element.methodName).append(", parameter ").append(s).toString()
            )
            Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name)
            throw exception
        }
    }
    fun j(i: Int, s: String, s1: String?) {
        zzea.zzf(s1, StringBuilder(s).append(i).toString())
    }
    fun k(i: Int, map: HashMap<String?, Int>, s: String?, i1: Int, s1: String?) {
        // If s and s1 are equal, the second put wins and that key maps to i1.
        map.put(s, i)
        map.put(s1, i1)
    }
    fun l(preferences: SharedPreferences, s: String?, z: Boolean) {
        val edit = preferences.edit()
        edit.putBoolean(s, z)
        edit.commit()
    }
    /**
     * Null passes; any non-null value throws ClassCastException.
     */
    fun m(parcelable: Parcelable?) {
        if (parcelable != null) {
            throw ClassCastException()
        }
    }
    fun n(value: zzkc?) {
        if (value != null) {
            throw ClassCastException()
        }
    }
    fun o(
        builder: com.onesignal.common.services.c,
        `interface`: java.lang.Class<*>?,
        `class`: java.lang.Class<*>?,
        interface2: java.lang.Class<*>?,
        class2: java.lang.Class<*>?
    ) {
        builder.register(`interface`).provides(`class`)
        builder.register(interface2).provides(class2)
    }
    fun p(e: IOException, s: String, s1: String) {
        Log.e(s1, s + e.javaClass.name)
    }
    /**
     * Throws ClassCastException for every input, null included.
     */
    fun q(o: Any?) {
        throw ClassCastException()
    }
    fun r(s: String, integer: Int?, builder: StringBuilder) {
        builder.append(StringBuilder(s).append(integer.toString()).toString())
    }
    fun s(s: String, s1: String, e: Exception) {
        Log.e(s1, s + e.javaClass.name)
    }
    fun t(s: String?, s1: String, s2: String?) {
        zzea.zzf(s2, s1 + s)
    }
    fun u(s: String, s1: String?, builder: StringBuilder) {
        builder.append(StringBuilder(s).append(s1).toString())
    }
    /**
     * Throws only when i is zero; sanitizeStackTrace drops Intrinsics frames so the trace starts
     * at the caller.
     */
    fun v(i: Int, s: String) {
        if (i == 0) {
            val exception = NullPointerException(s + " must not be null")
            Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name)
            throw exception
        }
    }
    /**
     * Same message shape as p and s, logged at debug level instead of error.
     */
    fun w(s: String, s1: String, e: Exception) {
        Log.d(s1, s + e.javaClass.name)
    }
}
