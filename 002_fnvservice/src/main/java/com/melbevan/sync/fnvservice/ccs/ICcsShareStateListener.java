/*
 * Delivers a vehicle sharing-state change, as a VehicleConnectStatusData, to a listener object
 * that may live in another process, over Binder. A caller gets an ICcsShareStateListener from
 * asInterface. That returns the implementation itself when it is in the same process, and
 * otherwise wraps the binder in Proxy. Proxy writes the interface token, a presence flag and the
 * object into a Parcel, then transacts code 1. On the receiving side, Stub.onTransact checks the
 * token, rebuilds the object and calls the implementation. The call waits for the reply, and
 * readException rethrows any exception the receiving side reported.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback carrying the vehicle's sharing state.
 */
public interface ICcsShareStateListener extends IInterface {
    abstract class Stub extends Binder implements ICcsShareStateListener {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.ccs.ICcsShareStateListener";
        static final int TRANSACTION_OnShareStateChange = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICcsShareStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ICcsShareStateListener) {
                return (ICcsShareStateListener) iin;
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
            case TRANSACTION_OnShareStateChange: {
                data.enforceInterface(DESCRIPTOR);
                // The leading int is the presence flag Proxy writes, and 0 means the sender passed
                // null. The listener may therefore receive null and must handle it.
                VehicleConnectStatusData _arg0 = data.readInt() != 0 ? VehicleConnectStatusData.CREATOR.createFromParcel(data) : null;
                this.OnShareStateChange(_arg0);
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICcsShareStateListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void OnShareStateChange(VehicleConnectStatusData shareState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (shareState != null) {
                        _data.writeInt(1);
                        shareState.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a blocking two-way call, and the reply carries only the
                    // exception status.
                    mRemote.transact(Stub.TRANSACTION_OnShareStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both Parcels go back to the pool even when transact or readException throws,
                    // so neither may be used after this.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void OnShareStateChange(VehicleConnectStatusData shareState) throws RemoteException;
}
