/*
 * Subclass of i whose only addition is a static initializer; it declares no members.
 */
package com.example.onboardingsdk;

import android.util.SparseIntArray;

import org.greenrobot.eventbus.i;

public class DataBinderMapperImpl extends i {
    static {
        new SparseIntArray(0);
    }
}
