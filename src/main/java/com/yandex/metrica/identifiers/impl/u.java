/*
 * Abstract Binder base implementing t; its only field is constant zero.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.Binder;

public abstract class u extends Binder
        implements t
{

    public static final int a;

    static
    {
        a = 0;
    }
}
