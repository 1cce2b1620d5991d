package com.example.mylibrary.calling.homeclick;

/**
 * The holder of a receiver registered at run time: e is the receiver, b_3 the context it was
 * registered with. ReceiverUnregisterObserver clears both once it is unregistered.
 */
public final class ReceiverHolder {
    public Object e;
    public Object b_3;

    public ReceiverHolder(Object receiver, Object context) {
        this.e = receiver;
        this.b_3 = context;
    }
}
