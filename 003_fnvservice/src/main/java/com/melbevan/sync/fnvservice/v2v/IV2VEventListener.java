/*
 * Delivers one V2VData value per call to a client across a Binder boundary. The holder of the
 * client's IBinder wraps it with Stub.asInterface and calls onV2VData on the Proxy. The Proxy
 * writes the interface token, then a 1 followed by the value's fields or a 0 for null, and sends
 * code 1 synchronously. The client's Stub subclass rebuilds the value with V2VData.CREATOR, runs
 * its onV2VData and replies with only an exception status.
 */
package com.melbevan.sync.fnvservice.v2v;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback carrying the vehicle's V2V data.
 */
public interface IV2VEventListener extends IInterface {
    abstract class Stub extends Binder implements IV2VEventListener {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.v2v.IV2VEventListener";
        static final int TRANSACTION_onV2VData = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IV2VEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IV2VEventListener) {
                return (IV2VEventListener) iin;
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
            case TRANSACTION_onV2VData: {
                data.enforceInterface(DESCRIPTOR);
                // The flag decides between null and a new V2VData read from the parcel; that read
                // must mirror V2VData.writeToParcel field for field.
                V2VData _arg0 = data.readInt() != 0 ? V2VData.CREATOR.createFromParcel(data) : null;
                this.onV2VData(_arg0);
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IV2VEventListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onV2VData(V2VData v2VData) throws RemoteException {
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
                    // Blocks until the client's onV2VData returns, so a slow listener holds up the
                    // thread that sends the data.
                    mRemote.transact(Stub.TRANSACTION_onV2VData, _data, _reply, 0);
                    // Rethrows for the sender any exception that the client's handler wrote to the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void onV2VData(V2VData v2VData) throws RemoteException;
}
