// Stand-ins for AppMetrica's advertising-id service pieces (AppMetrica is not served): c, the
// service interface that the proxy a implements (b = the id, d = the limit-tracking flag); b, its
// service-side Binder; and k, r, o, the Google, Huawei and Yandex providers that h lists (only their
// constructors are called).
package com.yandex.metrica.identifiers.impl;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface c extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}

abstract class b extends Binder implements c {
    public static final int a = 0;
}

final class k {
}

final class r {
}

final class o {
}
