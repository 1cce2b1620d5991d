// Stand-ins for AppMetrica's reporter internals that the reporter constructor l1 builds and hands
// on (AppMetrica is not served): the base reporter B, its environment, context, storage, session,
// executor, service factory, location, crash/ANR handlers, dispatcher, data collector, preferences
// and registry. Only the members l1 calls; the registry keeps what is registered under each key.
package com.yandex.metrica.impl.ob;

import android.content.Context;

import com.yandex.metrica.CounterConfiguration;

import java.util.HashMap;

abstract class B {
    B(Context context, T1 reporterContext, Q1 session, A0 storage, bm executor, Object service, Yg location,
      X6 crashHandler, S6 anrHandler, M6 dispatcher, K6 dataCollector, s6 preferences) {
    }
}

class A3 {
}

class T1 {
    Object b() {
        return this;
    }
}

class A0 {
    A0(Context context) {
    }
}

class Q1 {
    Q1(A3 environment, CounterConfiguration configuration, String userProfileId) {
    }
}

class bm {
}

class zg {
    final HashMap<String, Ag> a = new HashMap<>();

    synchronized void a(String apiKey, Ag reporter) {
        a.put(apiKey, reporter);
    }
}

final class P {
    private static final P instance = new P();
    private final bm executor = new bm();
    private final zg registry = new zg();

    static P g() {
        return instance;
    }

    bm j() {
        return executor;
    }

    zg k() {
        return registry;
    }
}

class Zg {
    Object a(Object reporterContext, String apiKey, boolean flag) {
        return reporterContext;
    }
}

class Yg {
    Yg(Object a, Object b) {
    }
}

class X6 {
}

class S6 {
}

class M6 {
}

class K6 {
}

class s6 {
    s6(A0 storage) {
    }
}

class Ag {
    Ag(com.yandex.metrica.n config, T1 reporterContext) {
    }
}

final class A2 {
    /** Whether a value is set. */
    static boolean a(Object value) {
        return value != null;
    }
}
