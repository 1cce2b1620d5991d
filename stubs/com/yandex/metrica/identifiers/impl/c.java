// Stand-ins for AppMetrica's advertising-id service pieces (AppMetrica is not served): c, the
// service interface that the proxy a implements (getId and isTrackingLimited); b, its
// service-side Binder; and k, r, o, the Google, Huawei and Yandex providers that h lists (only their
// constructors are called).
package com.yandex.metrica.identifiers.impl;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface c extends IInterface {
    String getId() throws RemoteException;

    boolean isTrackingLimited() throws RemoteException;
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
