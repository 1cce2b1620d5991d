/*
 * Holds a fixed list of Q entries and serves it through g: l reports a count of 1, f gives 0 for
 * any index, c gives -1 for any time, and k returns the whole list for every time. The X
 * constructor copies the list and rebuilds later entries when bit 0 of b is set.
 */
package com.google.android.exoplayer2.text.pgs

import androidx.datastore.preferences.protobuf.j0
import com.google.android.exoplayer2.text.g
import kotlin.reflect.jvm.internal.impl.metadata.P
import kotlin.reflect.jvm.internal.impl.metadata.Q
import kotlin.reflect.jvm.internal.impl.metadata.X

class c : g{
    @JvmField
    val a: List<Q>

    constructor(typeTable: X){
        var typeList: List<Q> = typeTable.c
        // bit 0 of b marks d_2 as present
        if ((typeTable.b and 1) == 1) {
            val firstNotSynthetic = typeTable.d_2
            // Only entries at index d_2 or later are rebuilt; with d_2 = 2 and three entries, just
            // the last one changes, and one that fails isInitialized aborts construction with j0.
            typeList = typeList.mapIndexed { index, type ->
                if (index >= firstNotSynthetic) {
                    val builder: P = Q.q(type)
                    builder.d = builder.d or 2
                    builder.f = true
                    val updated = builder.e()
                    if (!updated.isInitialized()) {
                        throw j0(false)
                    }
                    updated
                } else {
                    type
                }
            }
        }
        this.a = typeList;
    }

    constructor(types: List<Q>){
        this.a = types;
    }

    public fun a(id: Int): Q {
        return a[id]
    }

    override fun l(): Int {
        return 1
    }

    override fun f(i: Int): Long {
        return 0
    }

    override fun c(timeUs: Long): Int {
        return -1
    }

    override fun k(timeUs: Long): List<Q> {
        return a
    }
}
