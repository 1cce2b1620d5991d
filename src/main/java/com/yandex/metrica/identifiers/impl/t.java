/*
 * Binder interface implemented by the proxy q and the base class u.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;

public interface t extends IInterface
{
}
