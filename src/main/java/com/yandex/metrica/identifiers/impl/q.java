/*
 * Binder proxy for a remote identifier service with the same two-call layout: transaction 1
 * returns an identifier string and transaction 2 an int read as a tracking-limited flag.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class q
        implements t
{

    public IBinder remote;

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    public final String getId() throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // The boolean result of transact is ignored; the reply is still checked for a remote
            // exception and read.
            remote.transact(1, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readString();
        }
        finally
        {
            // Both parcels go back to the pool in the finally block, so they are released even
            // when the call throws.
            parcel1.recycle();
            parcel.recycle();
        }
    }

    public final boolean isTrackingLimited() throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            int i = parcel1.readInt();
            boolean flag;
            if(i != 0)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            return flag;
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
