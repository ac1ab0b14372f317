/*
 * Binder glue for a single lookup call. A client wraps the service binder with Stub.asInterface
 * and calls getService. The Proxy then writes the interface token and the name, transacts code 1
 * and reads back a binder. On the server, Stub.onTransact checks the token, reads the name, runs
 * the real getService and writes its binder, or null, into the reply. Callers in the same process
 * get the Stub itself and skip parceling entirely.
 */
package com.melbevan.sync.fnvservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The FNV service: hands out its sub-services by name (see FnvConstants).
 */
public interface IFordFnv extends IInterface {
    abstract class Stub extends Binder implements IFordFnv {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.IFordFnv";
        static final int TRANSACTION_getService = 1;

        public Stub() {
            // Lets queryLocalInterface in asInterface return this very object to callers in the
            // same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IFordFnv asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IFordFnv) {
                return (IFordFnv) iin;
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
            case TRANSACTION_getService: {
                // Throws if the parcel's leading token is not DESCRIPTOR, before the name is read.
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                IBinder _result = this.getService(_arg0);
                reply.writeNoException();
                // A null result is written and read back as a null binder, so a caller must check
                // what getService returns.
                reply.writeStrongBinder(_result);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IFordFnv {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder getService(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    // Flags 0 makes the call block until the server has written its reply.
                    mRemote.transact(Stub.TRANSACTION_getService, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    IBinder getService(String name) throws RemoteException;
}
