/*
 * A Function1 that uses callbackType to forward its argument, together with the stored context, to
 * one of two ContextKt helpers and returns that helper's result.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.extension;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import me.saket.cascade.s;
import me.saket.cascade.t;

public final class ContextConsumerDispatcher implements Function1 {
    public final int callbackType;
    public final Context context;

    public ContextConsumerDispatcher(Context context, int callbackType) {
        this.callbackType = callbackType;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to s, and any other value casts it to t, so a mismatched
        // argument throws ClassCastException.
        switch (callbackType) {
            case 0:
                return ContextKt.applyCascadeMenuTypeface(this.context, (s) obj);
            default:
                return ContextKt.applyCascadeMenuItemStyle(context, (t) obj);
        }
    }
}
