package com.example.mylibrary.calling.homeclick;

/**
 * The holder of a receiver registered at run time: receiver is the receiver, context the context
 * it was registered with. ReceiverUnregisterObserver clears both once it is unregistered.
 */
public final class ReceiverHolder {
    public Object receiver;
    public Object context;

    public ReceiverHolder(Object receiver, Object context) {
        this.receiver = receiver;
        this.context = context;
    }
}
