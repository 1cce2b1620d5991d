/*
 * Builds a reporter from a public config. The secondary constructors create storage from the
 * context, copy the config into a CounterConfiguration, wrap it with the profile id in a session,
 * and add fresh helpers plus shared ones from P.g(). The main constructor hands everything to B,
 * then registers an Ag under the API key.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import com.yandex.metrica.CounterConfiguration;

class l1 extends B
{

    public l1(Context context, A3 reporterenvironment, com.yandex.metrica.n metricaconfig, T1 reportercontext)
    {
        this(context, reporterenvironment, metricaconfig, reportercontext, new A0(context));
    }

    private l1(Context context, A3 reporterenvironment, com.yandex.metrica.n metricaconfig, T1 reportercontext, A0 reporterstorage)
    {
        // P.g() is queried twice, once for the executor and once for the registry; the same A0
        // instance goes both to the base class and to the s6 wrapper.
        this(context, reportercontext, metricaconfig, new Q1(reporterenvironment, createConfiguration(metricaconfig), metricaconfig.userProfileID), reporterstorage, P.g().j(), new Zg(), new Yg(null, null), new X6(), new S6(), new M6(), new K6(), new s6(reporterstorage), P.g().k());
    }

    // Copies the values that are set in the config into a new counter configuration
    private static CounterConfiguration createConfiguration(com.yandex.metrica.n metricaconfig)
    {
        CounterConfiguration counterconfiguration = new CounterConfiguration();
        // The inner synchronized blocks on the same object re-enter the lock already held here, so
        // they add no waiting; the whole copy happens under one lock.
        synchronized(counterconfiguration)
        {
            String str = metricaconfig.apiKey;
            // Each optional field is put into the map only when A2.a returns true for its value.
            if(A2.a((Object) str))
            {
                synchronized(counterconfiguration)
                {
                    counterconfiguration.a.put("CFG_API_KEY", str);
                }
            }
            Integer i = metricaconfig.sessionTimeout;
            if(A2.a(i)) {
                synchronized(counterconfiguration)
                {
                    counterconfiguration.a.put("CFG_SESSION_TIMEOUT", i);
                }
            }
            Integer j = metricaconfig.a;
            if(A2.a(j)) {
                synchronized(counterconfiguration)
                {
                    counterconfiguration.a.put("CFG_DISPATCH_PERIOD", j);
                }
            }
            // e receives b without the A2.a check that guards the other fields; likewise g
            // receives apiKey again at the end.
            counterconfiguration.e(metricaconfig.b);
            Boolean boolean1 = metricaconfig.logs;
            if(A2.a(boolean1)) {
                synchronized(counterconfiguration)
                {
                    counterconfiguration.a.put("CFG_IS_LOG_ENABLED", boolean1);
                }
            }
            Boolean boolean2 = metricaconfig.statisticsSending;
            if(A2.a(boolean2)) {
                counterconfiguration.h(boolean2);
            }
            Integer k = metricaconfig.maxReportsInDatabaseCount;
            if(A2.a(k))
            {
                counterconfiguration.a.put("MAX_REPORTS_IN_DB_COUNT", k);
            }
            counterconfiguration.g(metricaconfig.apiKey);
        }
        return counterconfiguration;
    }

    public l1(Context context, T1 reportercontext, com.yandex.metrica.n metricaconfig, Q1 reportersession, A0 reporterstorage, bm reporterexecutor, Zg reporterservicefactory, Yg reporterlocation, X6 reportercrashhandler, S6 reporteranrhandler, M6 reporterdispatcher, K6 reporterdatacollector, s6 reporterpreferences, zg reporterregistry)
    {
        // The service handle comes from the factory using the context's b() value and the API key,
        // with false as third argument.
        super(context, reportercontext, reportersession, reporterstorage, reporterexecutor, reporterservicefactory.a(reportercontext.b(), metricaconfig.apiKey, false), reporterlocation, reportercrashhandler, reporteranrhandler, reporterdispatcher, reporterdatacollector, reporterpreferences);
        // Runs after super returns, so if the base constructor throws, no Ag is registered under
        // the API key.
        reporterregistry.a(metricaconfig.apiKey, new Ag(metricaconfig, reportercontext));
    }
}
