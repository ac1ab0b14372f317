/*
 * Binder plumbing for two argument-less getters. Each Proxy method sends only the interface token
 * under its transaction code, and Stub.onTransact dispatches on that code to the server's
 * getEcgInfoBean or getTcuInfoBean. Each result travels as a nullable Parcelable: an int 1
 * followed by the object's fields, or a lone int 0 for null. The proxy mirrors this by reading the
 * flag before calling the type's CREATOR. Nothing in the parcel names a field or a method, so the
 * codes and the field order inside each data class must agree on both sides.
 */
package com.melbevan.sync.fnvservice.bezel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Bezel diagnostics sub-service: ECG and TCU diagnostic data.
 */
public interface IBezelManager extends IInterface {
    abstract class Stub extends Binder implements IBezelManager {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.bezel.IBezelManager";
        /**
         * Codes 1 and 2 are the only thing that tells the stub which getter to run; Proxy and
         * onTransact must agree on each number.
         */
        static final int TRANSACTION_getEcgInfoBean = 1;
        static final int TRANSACTION_getTcuInfoBean = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBezelManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Callers in the same process get the Stub itself, so the data objects are returned by
            // reference instead of being copied through a parcel.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBezelManager) {
                return (IBezelManager) iin;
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
            case TRANSACTION_getEcgInfoBean: {
                data.enforceInterface(DESCRIPTOR);
                EcgBezelDiagnosticData _result = this.getEcgInfoBean();
                reply.writeNoException();
                // Null is encoded as a lone int 0 so the client can return null without reading
                // fields; otherwise 1 precedes the object's own fields.
                if (_result != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel the object is being
                    // written as a method's return value.
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getTcuInfoBean: {
                data.enforceInterface(DESCRIPTOR);
                TcuBezelDiagnosticData _result = this.getTcuInfoBean();
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBezelManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public EcgBezelDiagnosticData getEcgInfoBean() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getEcgInfoBean, _data, _reply, 0);
                    _reply.readException();
                    // Reads the presence flag first; 0 gives null, and any other value hands the
                    // rest of the reply to CREATOR, which must read exactly what writeToParcel
                    // wrote.
                    return _reply.readInt() != 0 ? EcgBezelDiagnosticData.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public TcuBezelDiagnosticData getTcuInfoBean() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getTcuInfoBean, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? TcuBezelDiagnosticData.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    EcgBezelDiagnosticData getEcgInfoBean() throws RemoteException;
    TcuBezelDiagnosticData getTcuInfoBean() throws RemoteException;
}
