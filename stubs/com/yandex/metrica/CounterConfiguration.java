// Stand-in for AppMetrica's CounterConfiguration (AppMetrica is not served): the settings map a
// and the three setters that the reporter constructor l1 calls, each keeping its value.
package com.yandex.metrica;

import java.util.HashMap;

public class CounterConfiguration {
    public final HashMap<String, Object> a = new HashMap<>();
    public Object e;
    public Boolean h;
    public String g;

    public synchronized void e(Object value) {
        this.e = value;
    }

    public synchronized void h(Boolean value) {
        this.h = value;
    }

    public synchronized void g(String value) {
        this.g = value;
    }
}
