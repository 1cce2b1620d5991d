/*
 * Component factory whose tag a chooses one of four qualified Executor bindings to fetch from the
 * container, wrapping the fetched executor in Z.
 */
package com.google.firebase

import androidx.appcompat.widget.w
import com.google.firebase.components.s
import java.util.concurrent.Executor
import kotlinx.coroutines.Z

class h(@JvmField val a: Int) : com.google.firebase.components.d {
    override fun c(container: w): Any {
        val executor: Executor
        when (a) {
            0 -> {
                executor = container.o(s(com.google.firebase.annotations.concurrent.a::class.java, Executor::class.java)) as Executor
            }

            1 -> {
                executor = container.o(s(com.google.firebase.annotations.concurrent.c::class.java, Executor::class.java)) as Executor
            }

            2 -> {
                executor = container.o(s(com.google.firebase.annotations.concurrent.b::class.java, Executor::class.java)) as Executor
            }

            else -> {
                executor = container.o(s(com.google.firebase.annotations.concurrent.d::class.java, Executor::class.java)) as Executor
            }
        }
        return Z(executor)
    }

    /**
     * One shared instance per tag 0 to 3, each bound to its qualifier.
     */
    companion object {
        @JvmField
        val b: h = h(0)
        @JvmField
        val c: h = h(1)
        @JvmField
        val d: h = h(2)
        @JvmField
        val e: h = h(3)
    }
}
