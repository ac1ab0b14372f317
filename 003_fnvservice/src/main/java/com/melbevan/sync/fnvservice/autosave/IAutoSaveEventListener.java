/*
 * Binder interface through which a service delivers AutoSave feature status, settings and prompts
 * to a listener. Stub is the receiving side: a listener subclass implements the three methods, and
 * onTransact unpacks each incoming transaction code into one of those calls. asInterface gives
 * callers the Stub itself when the binder lives in this process. Otherwise it gives a Proxy that
 * writes each call into a Parcel and transacts it on the remote binder. Both sides must agree on
 * the descriptor, the transaction codes 1 to 3 and the order in which each argument is written.
 */
package com.melbevan.sync.fnvservice.autosave;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callbacks carrying what the AutoSave service sends the app.
 */
public interface IAutoSaveEventListener extends IInterface {
    abstract class Stub extends Binder implements IAutoSaveEventListener {
        /**
         * The Proxy writes this as the interface token, and enforceInterface in onTransact checks
         * it; a mismatch rejects the transaction.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.autosave.IAutoSaveEventListener";
        /**
         * The Proxy sends these numbers and onTransact dispatches on them, so they must stay
         * distinct and identical on both sides.
         */
        static final int TRANSACTION_onAutoSaveFeatureStatus = 1;
        static final int TRANSACTION_onAutoSaveSetting = 2;
        static final int TRANSACTION_onAutoSavePrompt = 3;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on the same binder
            // returns it and asInterface skips the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAutoSaveEventListener asInterface(IBinder obj) {
            // A null binder gives a null listener rather than a Proxy.
            if (obj == null) {
                return null;
            }
            // A binder from this process returns its own Stub, so calls run directly without
            // parcelling. A remote binder returns null here and gets a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAutoSaveEventListener) {
                return (IAutoSaveEventListener) iin;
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
            // Answers a descriptor query with the DESCRIPTOR string.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onAutoSaveFeatureStatus: {
                data.enforceInterface(DESCRIPTOR);
                // A leading int marks presence: 0 means the sender passed null, and anything else
                // means the parcelable follows, matching what the Proxy writes.
                AutoSaveFeatureStatus _arg0 = data.readInt() != 0 ? AutoSaveFeatureStatus.CREATOR.createFromParcel(data) : null;
                this.onAutoSaveFeatureStatus(_arg0);
                // Marks the reply as successful, so the Proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onAutoSaveSetting: {
                data.enforceInterface(DESCRIPTOR);
                AutoSaveSettings _arg0 = data.readInt() != 0 ? AutoSaveSettings.CREATOR.createFromParcel(data) : null;
                this.onAutoSaveSetting(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onAutoSavePrompt: {
                data.enforceInterface(DESCRIPTOR);
                AutoSavePrompt _arg0 = data.readInt() != 0 ? AutoSavePrompt.CREATOR.createFromParcel(data) : null;
                this.onAutoSavePrompt(_arg0);
                reply.writeNoException();
                return true;
            }
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Speaks for a listener in another process. Each method calls transact with flags 0, so
         * the caller waits for the reply.
         */
        private static class Proxy implements IAutoSaveEventListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAutoSaveFeatureStatus(AutoSaveFeatureStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token goes first, then the presence flag, then the parcelable,
                    // the same order onTransact reads them.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onAutoSaveFeatureStatus, _data, _reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAutoSaveSetting(AutoSaveSettings settings) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (settings != null) {
                        _data.writeInt(1);
                        settings.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onAutoSaveSetting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAutoSavePrompt(AutoSavePrompt prompt) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (prompt != null) {
                        _data.writeInt(1);
                        prompt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onAutoSavePrompt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each method declares RemoteException because a Proxy call can fail across the binder.
     */
    void onAutoSaveFeatureStatus(AutoSaveFeatureStatus status) throws RemoteException;
    void onAutoSaveSetting(AutoSaveSettings settings) throws RemoteException;
    void onAutoSavePrompt(AutoSavePrompt prompt) throws RemoteException;
}
