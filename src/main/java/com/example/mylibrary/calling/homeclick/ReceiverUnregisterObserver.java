/*
 * Unregisters the HomeKeyReceiver kept in a shared ReceiverHolder when the observed lifecycle
 * stops or is destroyed, then clears the holder's receiver and context. Both callbacks run the
 * same steps, so whichever comes first does the work and a later one sees a null receiver and
 * returns.
 */
package com.example.mylibrary.calling.homeclick;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ReceiverUnregisterObserver implements DefaultLifecycleObserver {
    public final ReceiverHolder receiverHolder;

    public ReceiverUnregisterObserver(ReceiverHolder holder) {
        this.receiverHolder = holder;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ReceiverHolder holder = this.receiverHolder;
        HomeKeyReceiver receiver = (HomeKeyReceiver) holder.receiver;
        if (receiver != null) {
            // If unregisterReceiver throws, the exception is swallowed and both holder fields stay
            // set, so a later callback on this observer tries again.
            try {
                ((Context) holder.context).unregisterReceiver(receiver);
                holder.receiver = null;
                holder.context = null;
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ReceiverHolder holder = this.receiverHolder;
        HomeKeyReceiver receiver = (HomeKeyReceiver) holder.receiver;
        if (receiver != null) {
            try {
                ((Context) holder.context).unregisterReceiver(receiver);
                holder.receiver = null;
                holder.context = null;
            } catch (Exception ignored) {}
        }
    }
}
