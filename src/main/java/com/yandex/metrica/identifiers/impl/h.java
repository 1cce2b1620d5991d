/*
 * Builds a fixed map from the keys google, huawei and yandex to one new k, r and o instance each.
 */
package com.yandex.metrica.identifiers.impl;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class h
{

    public final Map a;

    public h()
    {
        Map map = MapsKt.mapOf(new kotlin.Pair[] {
                      new kotlin.Pair("google", new k()), new kotlin.Pair("huawei", new r()), new kotlin.Pair("yandex", new o())
                  });
        a = map;
    }
}
