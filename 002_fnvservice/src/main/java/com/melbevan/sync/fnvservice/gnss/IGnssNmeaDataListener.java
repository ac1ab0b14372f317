/*
 * Binder callback interface through which a receiver gets two kinds of position update, each
 * carried as a Parcelable from this package. Stub is the receiving side: a receiver subclasses it,
 * implements both callbacks and hands its binder to the sender. The sender wraps that binder with
 * asInterface, which gives back the object itself within one process and a Proxy otherwise. Proxy
 * flattens the argument into a one-way transaction, and Stub.onTransact rebuilds it and calls the
 * matching method. The transaction codes and the null-flag int are a contract that Proxy and
 * onTransact must keep in step.
 */
package com.melbevan.sync.fnvservice.gnss;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGnssNmeaDataListener extends IInterface
{
    public void onGnssGgaDataChanged(GgaNmeaData data) throws RemoteException;

    public void onGnssRmcDataChanged(RmcNmeaData data) throws RemoteException;

    public static abstract class Stub extends Binder implements IGnssNmeaDataListener
    {
        /**
         * These codes must match between Proxy and onTransact; changing one side alone sends a
         * call to the wrong method or to the default branch.
         */
        static final int TRANSACTION_onGnssGgaDataChanged = 1;
        static final int TRANSACTION_onGnssRmcDataChanged = 2;

        /**
         * Written as the interface token by each Proxy call and checked by enforceInterface, so
         * both processes must use this same string.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.gnss.IGnssNmeaDataListener";

        public Stub()
        {
            // Registering the descriptor lets queryLocalInterface find this object, which is how
            // asInterface skips the Proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * and otherwise a new Proxy on each call.
         */
        public static IGnssNmeaDataListener asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IGnssNmeaDataListener)
            {
                return (IGnssNmeaDataListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onGnssGgaDataChanged: {
                // enforceInterface throws SecurityException when the token at the start of the
                // parcel is not DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                GgaNmeaData _arg0;
                // Proxy writes 0 here for a null argument and 1 when a GgaNmeaData follows; any
                // nonzero value is read as present.
                if (0 != data.readInt())
                {
                    _arg0 = GgaNmeaData.CREATOR.createFromParcel(data);
                }
                else
                {
                    _arg0 = null;
                }
                // No reply is written, because callers send these calls one-way.
                this.onGnssGgaDataChanged(_arg0);
                return true;
            }
            case TRANSACTION_onGnssRmcDataChanged: {
                data.enforceInterface(DESCRIPTOR);
                RmcNmeaData _arg0;
                if (0 != data.readInt())
                {
                    _arg0 = RmcNmeaData.CREATOR.createFromParcel(data);
                }
                else
                {
                    _arg0 = null;
                }
                this.onGnssRmcDataChanged(_arg0);
                return true;
            }
            default: {
                // Codes not handled above go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
            }
            }
        }

        private static class Proxy implements IGnssNmeaDataListener
        {
            /**
             * Fallback that both proxy methods use when transact returns false; setDefaultImpl
             * sets it at most once.
             */
            public static IGnssNmeaDataListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }


            @Override
            public void onGnssGgaDataChanged(GgaNmeaData ggaNmeaData) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (ggaNmeaData != null)
                    {
                        _data.writeInt(1);
                        ggaNmeaData.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply makes the call return without waiting for the
                    // receiver, so exceptions thrown in the receiver's callback never reach this
                    // caller.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onGnssGgaDataChanged, _data, null, IBinder.FLAG_ONEWAY);
                    // A false status sends the same argument to the default implementation if one
                    // is set; otherwise the update is dropped without error.
                    if (!_status && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().onGnssGgaDataChanged(ggaNmeaData);
                        return;
                    }
                }
                finally
                {
                    // Recycled in finally so the pooled parcel is returned even when transact
                    // throws RemoteException.
                    _data.recycle();
                }
            }

            @Override
            public void onGnssRmcDataChanged(RmcNmeaData rmcNmeaData) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (rmcNmeaData != null)
                    {
                        _data.writeInt(1);
                        rmcNmeaData.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // Same flow as the other proxy method, with code 2 and an RmcNmeaData payload.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onGnssRmcDataChanged, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().onGnssRmcDataChanged(rmcNmeaData);
                        return;
                    }
                }
                finally
                {
                    _data.recycle();
                }
            }
        }

        /**
         * Once a default is set, every later call throws IllegalStateException, even a call with
         * null; before that, null returns false and sets nothing.
         */
        public static boolean setDefaultImpl(IGnssNmeaDataListener impl)
        {
            if (Proxy.sDefaultImpl != null)
            {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null)
            {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IGnssNmeaDataListener getDefaultImpl()
        {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation whose callbacks do nothing and whose asBinder returns null, so it has no
     * binder to send calls across processes.
     */
    public static class Default implements IGnssNmeaDataListener
    {
        @Override
        public void onGnssGgaDataChanged(GgaNmeaData ggaNmeaData) throws RemoteException
        {
        }

        @Override
        public void onGnssRmcDataChanged(RmcNmeaData rmcNmeaData) throws RemoteException
        {
        }

        @Override
        public IBinder asBinder()
        {
            return null;
        }
    }
}
