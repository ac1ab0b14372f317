/*
 * Carries one argument-free notice, onAutoSaveReady, across a Binder boundary. Code that holds an
 * IBinder turns it into an IAutoSaveInitListener with Stub.asInterface, which returns the local
 * Stub when the binder lives in the same process and a Proxy otherwise. The Proxy writes the
 * interface token, sends transaction code 1 and waits. On the receiving side, onTransact checks
 * the token, calls the subclass's onAutoSaveReady and writes an empty success reply. The Proxy
 * reads that reply, so an exception thrown by the receiver resurfaces in the caller.
 */
package com.melbevan.sync.fnvservice.autosave;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback telling the app that the service's AutoSave is ready.
 */
public interface IAutoSaveInitListener extends IInterface {
    abstract class Stub extends Binder implements IAutoSaveInitListener {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.autosave.IAutoSaveInitListener";
        static final int TRANSACTION_onAutoSaveReady = 1;

        public Stub() {
            // Attaching under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object, so callers in the same process invoke onAutoSaveReady directly with no
            // parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAutoSaveInitListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAutoSaveInitListener) {
                return (IAutoSaveInitListener) iin;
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
            case TRANSACTION_onAutoSaveReady: {
                // Throws SecurityException before the callback runs if the parcel's token does not
                // match DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                this.onAutoSaveReady();
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IAutoSaveInitListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAutoSaveReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAutoSaveReady, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void onAutoSaveReady() throws RemoteException;
}
