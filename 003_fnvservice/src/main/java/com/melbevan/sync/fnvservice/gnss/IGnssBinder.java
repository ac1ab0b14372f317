/*
 * Binder contract for the GNSS sub-service, with one call that hands over a Bundle and two that
 * add or remove IGnssNmeaDataListener callbacks. A client wraps the service binder with
 * Stub.asInterface and calls the Proxy. The Proxy writes the interface token, then either a
 * presence flag plus the Bundle or a listener binder, and makes a blocking transact. The service
 * extends Stub, whose onTransact reads the parcel in the same order, calls the matching method and
 * replies with only an exception status.
 */
package com.melbevan.sync.fnvservice.gnss;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * GNSS sub-service: takes shifted locations and sends NMEA data to its listeners.
 */
public interface IGnssBinder extends IInterface {
    abstract class Stub extends Binder implements IGnssBinder {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.gnss.IGnssBinder";
        /**
         * Codes 1 to 3 are what the Proxy sends and onTransact switches on; any other code goes to
         * Binder's default handling and reaches none of these methods.
         */
        static final int TRANSACTION_pushLocationShiftedData = 1;
        static final int TRANSACTION_registerNmeaDataListener = 2;
        static final int TRANSACTION_unregisterNmeaDataListener = 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the Stub itself for a binder attached in this process, so
         * pushLocationShiftedData then receives the caller's own Bundle rather than a copy rebuilt
         * from a parcel. Any other binder gets a new Proxy.
         */
        public static IGnssBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IGnssBinder) {
                return (IGnssBinder) iin;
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
            case TRANSACTION_pushLocationShiftedData: {
                data.enforceInterface(DESCRIPTOR);
                // A zero flag means the caller passed null; otherwise Bundle.CREATOR rebuilds the
                // Bundle from the fields the Proxy wrote after the 1.
                Bundle _arg0 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                this.pushLocationShiftedData(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_registerNmeaDataListener: {
                data.enforceInterface(DESCRIPTOR);
                // A null binder sent by the Proxy becomes a null listener, which
                // registerNmeaDataListener and unregisterNmeaDataListener must tolerate.
                IGnssNmeaDataListener _arg0 = IGnssNmeaDataListener.Stub.asInterface(data.readStrongBinder());
                this.registerNmeaDataListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregisterNmeaDataListener: {
                data.enforceInterface(DESCRIPTOR);
                IGnssNmeaDataListener _arg0 = IGnssNmeaDataListener.Stub.asInterface(data.readStrongBinder());
                this.unregisterNmeaDataListener(_arg0);
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IGnssBinder {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void pushLocationShiftedData(Bundle shiftedData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (shiftedData != null) {
                        _data.writeInt(1);
                        // The Bundle's contents are flattened into _data here and unparcelled into
                        // a new Bundle on the service side, so later changes to shiftedData are
                        // not seen by the service.
                        shiftedData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 blocks the caller until the service has run pushLocationShiftedData
                    // and replied, so a slow implementation stalls the calling thread.
                    mRemote.transact(Stub.TRANSACTION_pushLocationShiftedData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerNmeaDataListener(IGnssNmeaDataListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerNmeaDataListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterNmeaDataListener(IGnssNmeaDataListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterNmeaDataListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void pushLocationShiftedData(Bundle shiftedData) throws RemoteException;
    void registerNmeaDataListener(IGnssNmeaDataListener listener) throws RemoteException;
    void unregisterNmeaDataListener(IGnssNmeaDataListener listener) throws RemoteException;
}
