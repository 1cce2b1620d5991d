/*
 * Binder proxy that asks a remote service for a string identifier (transaction 1) and a
 * tracking-limited flag (transaction 2). Each call writes the interface token into a fresh request
 * parcel, sends it synchronously through the stored binder, rethrows any remote exception and
 * reads the reply.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class a implements c
{

    /**
     * Binder to the remote service; it must be set before either call, and asBinder returns it as
     * is.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final String getId()
            throws RemoteException
    {
        Parcel data;
        Parcel reply;
        data = Parcel.obtain();
        reply = Parcel.obtain();
        try
        {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            boolean flag = remote.transact(1, data, reply, 0);
            // A false result from transact is not treated as an error; the reply is read
            // regardless.
            if(!flag)
            {
                int stubValue = b.a;
            }
            reply.readException();
            return reply.readString();
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isTrackingLimited()
            throws RemoteException
    {
        Parcel data;
        Parcel reply;
        data = Parcel.obtain();
        reply = Parcel.obtain();
        try
        {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            boolean flag = remote.transact(2, data, reply, 0);
            if(!flag)
            {
                int stubValue = b.a;
            }
            reply.readException();
            int i = reply.readInt();
            boolean flag3;
            // The service sends the flag as an int; any nonzero value, e.g. 1 or -1, means true.
            if(i != 0)
            {
                flag3 = true;
            } else
            {
                flag3 = false;
            }
            return flag3;
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
    }
}
