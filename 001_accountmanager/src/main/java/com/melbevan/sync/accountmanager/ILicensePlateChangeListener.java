/*
 * Carries one callback, the new licence plate number as a string, across Binder. asInterface
 * returns either the local listener or a Proxy. The Proxy writes the interface token and the
 * number and makes a synchronous transaction with code 1. Stub.onTransact checks the token, reads
 * the string and calls onLicensePlateChanged. The test's PlateListener extends this Stub to
 * collect the numbers it receives.
 */
package com.melbevan.sync.accountmanager;

/**
 * Tells a registered app the new licence plate number, carried over Binder.
 */
public interface ILicensePlateChangeListener extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements ILicensePlateChangeListener
    {
        private static final String DESCRIPTOR = "com.melbevan.sync.accountmanager.ILicensePlateChangeListener";
        /**
         * This is the only call code; peers must agree on it and on DESCRIPTOR, or the transaction
         * never reaches onLicensePlateChanged.
         */
        static final int TRANSACTION_onLicensePlateChanged = 1;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ILicensePlateChangeListener interface, generating a proxy if needed.
         */
        public static ILicensePlateChangeListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Returns the object itself when it lives in this process, so the callback runs
            // directly on the caller's thread with no parceling.
            if (((iin != null) && (iin instanceof ILicensePlateChangeListener)))
            {
                return ((ILicensePlateChangeListener) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onLicensePlateChanged:
                {
                    // Rejects a transaction whose token differs from DESCRIPTOR before the string
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    // A null number written by the Proxy arrives here as null, so listeners must
                    // accept it.
                    String _arg0 = data.readString();
                    this.onLicensePlateChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ILicensePlateChangeListener
        {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            @Override
            public void onLicensePlateChanged(String licensePlateNumber) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(licensePlateNumber);
                    // Blocks until the listener's onLicensePlateChanged has returned, because
                    // flags 0 asks for a synchronous call.
                    mRemote.transact(Stub.TRANSACTION_onLicensePlateChanged, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public void onLicensePlateChanged(String licensePlateNumber) throws android.os.RemoteException;
}
