/*
 * Binder contract for the V2V sub-service: it adds or removes IV2VEventListener callbacks, asks
 * for data with getV2VData and hands the service a value with setV2VData. Clients wrap the service
 * binder with Stub.asInterface and call the Proxy; the service extends Stub, whose onTransact
 * dispatches on codes 1 to 4. Unlike the listener calls, both data calls return a boolean.
 * onTransact writes it as an int after the exception status, and the Proxy reads the two back in
 * that order.
 */
package com.melbevan.sync.fnvservice.v2v;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * V2V sub-service. getV2VData is answered through IV2VEventListener.
 */
public interface IV2VManager extends IInterface {
    abstract class Stub extends Binder implements IV2VManager {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.v2v.IV2VManager";
        static final int TRANSACTION_registerV2VEventListener = 1;
        static final int TRANSACTION_unregisterV2VEventListener = 2;
        /**
         * These two codes are the only ones whose reply carries a value beyond the exception
         * status.
         */
        static final int TRANSACTION_getV2VData = 3;
        static final int TRANSACTION_setV2VData = 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a binder attached in this process gives the Stub itself with direct
         * calls, and any other binder gives a new Proxy.
         */
        public static IV2VManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IV2VManager) {
                return (IV2VManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_registerV2VEventListener: {
                data.enforceInterface(DESCRIPTOR);
                // A null binder from the Proxy arrives as a null listener. A listener from another
                // process is wrapped by IV2VEventListener.Stub.asInterface in a new Proxy on every
                // call, so unregister can pair it with its registration only by comparing
                // asBinder() results.
                IV2VEventListener _arg0 = IV2VEventListener.Stub.asInterface(data.readStrongBinder());
                this.registerV2VEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregisterV2VEventListener: {
                data.enforceInterface(DESCRIPTOR);
                IV2VEventListener _arg0 = IV2VEventListener.Stub.asInterface(data.readStrongBinder());
                this.unregisterV2VEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getV2VData: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getV2VData();
                // The exception status must come before the result, because the Proxy calls
                // readException first and then readInt; writing the int first would have it read
                // as a status.
                reply.writeNoException();
                // Booleans travel as ints, with true written as 1 and false as 0.
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_setV2VData: {
                data.enforceInterface(DESCRIPTOR);
                // A zero flag means the caller sent null, and setV2VData is then called with null.
                V2VData _arg0 = data.readInt() != 0 ? V2VData.CREATOR.createFromParcel(data) : null;
                boolean _result = this.setV2VData(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IV2VManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerV2VEventListener(IV2VEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerV2VEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterV2VEventListener(IV2VEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterV2VEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getV2VData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The request holds only the interface token; flag 0 makes the call wait for
                    // the service's boolean.
                    mRemote.transact(Stub.TRANSACTION_getV2VData, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int counts as true, so a reply of 1 gives true and 0 gives
                    // false. If the service threw, readException has already rethrown and this
                    // line is not reached.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setV2VData(V2VData v2VData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (v2VData != null) {
                        _data.writeInt(1);
                        v2VData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setV2VData, _data, _reply, 0);
                    _reply.readException();
                    // Uses the same decoding as getV2VData: the service's result crosses as an int
                    // and is read only after the exception status.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void registerV2VEventListener(IV2VEventListener listener) throws RemoteException;
    void unregisterV2VEventListener(IV2VEventListener listener) throws RemoteException;
    /**
     * Returns the service's boolean; the data itself is not in the reply.
     */
    boolean getV2VData() throws RemoteException;
    boolean setV2VData(V2VData v2VData) throws RemoteException;
}
