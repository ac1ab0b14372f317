/*
 * Binder contract for the AutoSave sub-service, with four calls that add or remove callback
 * objects and six that each send one parcelable value. A client wraps the service's IBinder with
 * Stub.asInterface and calls the Proxy. The Proxy writes the interface token, then either a
 * listener binder or a 1/0 presence flag followed by the value, and makes a blocking transact with
 * the method's code. The service extends Stub, whose onTransact reads the same fields in the same
 * order and calls the matching method. Only an exception status is written back, so no call
 * returns data to its caller through the reply.
 */
package com.melbevan.sync.fnvservice.autosave;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AutoSave sub-service. Get requests are answered through IAutoSaveEventListener.
 */
public interface IAutoSaveManager extends IInterface {
    /**
     * On the server side a subclass supplies the ten methods, and onTransact turns each incoming
     * code into a call on them. For remote callers these calls run on whichever Binder thread
     * delivers the transaction, so implementations may be entered concurrently.
     */
    abstract class Stub extends Binder implements IAutoSaveManager {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.autosave.IAutoSaveManager";
        /**
         * The Proxy sends these constants and onTransact switches on them, so each must stay
         * unique and both processes must use the same table. A code outside 1 to 10 falls to
         * Binder's default handling, which calls none of these methods.
         */
        static final int TRANSACTION_registerAutoSaveEventListener = 1;
        static final int TRANSACTION_unregisterAutoSaveEventListener = 2;
        static final int TRANSACTION_registerAutoSaveInitListener = 3;
        static final int TRANSACTION_unregisterAutoSaveInitListener = 4;
        static final int TRANSACTION_getAutoSaveFeatureStatus = 5;
        static final int TRANSACTION_getAutoSaveSetting = 6;
        static final int TRANSACTION_setAutoSaveSetting = 7;
        static final int TRANSACTION_setAutoSaveReadyState = 8;
        static final int TRANSACTION_setActivePassengerProfileBroadcast = 9;
        static final int TRANSACTION_setAutoSavePrompt = 10;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the Stub itself when the binder was attached in this
         * process; calls then skip parceling and pass the caller's own objects. Any other binder
         * gets a new Proxy that forwards every call through transact.
         */
        public static IAutoSaveManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAutoSaveManager) {
                return (IAutoSaveManager) iin;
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
            case TRANSACTION_registerAutoSaveEventListener: {
                data.enforceInterface(DESCRIPTOR);
                // A null binder sent by the Proxy becomes a null listener here, so
                // registerAutoSaveEventListener must cope with null. A listener from another
                // process arrives wrapped, so calling it makes a Binder call back into that
                // process.
                IAutoSaveEventListener _arg0 = IAutoSaveEventListener.Stub.asInterface(data.readStrongBinder());
                this.registerAutoSaveEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregisterAutoSaveEventListener: {
                data.enforceInterface(DESCRIPTOR);
                IAutoSaveEventListener _arg0 = IAutoSaveEventListener.Stub.asInterface(data.readStrongBinder());
                this.unregisterAutoSaveEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_registerAutoSaveInitListener: {
                data.enforceInterface(DESCRIPTOR);
                IAutoSaveInitListener _arg0 = IAutoSaveInitListener.Stub.asInterface(data.readStrongBinder());
                this.registerAutoSaveInitListener(_arg0);
                reply.writeNoException();
                return true;
            }
            // IAutoSaveInitListener.Stub.asInterface builds a new Proxy on each call, so for a
            // remote client the object passed to unregister is never the one passed to register.
            // Pairing the two has to compare their asBinder() results, which are equal for the
            // same remote object.
            case TRANSACTION_unregisterAutoSaveInitListener: {
                data.enforceInterface(DESCRIPTOR);
                IAutoSaveInitListener _arg0 = IAutoSaveInitListener.Stub.asInterface(data.readStrongBinder());
                this.unregisterAutoSaveInitListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getAutoSaveFeatureStatus: {
                data.enforceInterface(DESCRIPTOR);
                // The leading int is the presence flag written by the Proxy. A 0 means the caller
                // passed null and nothing else follows; any other value means the object's fields
                // come next, and CREATOR rebuilds a new instance from them.
                AutoSaveFeatureStatus _arg0 = data.readInt() != 0 ? AutoSaveFeatureStatus.CREATOR.createFromParcel(data) : null;
                // The reply carries only the exception status, so whatever the implementation does
                // to this freshly built object never reaches the caller's copy.
                this.getAutoSaveFeatureStatus(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getAutoSaveSetting: {
                data.enforceInterface(DESCRIPTOR);
                // Uses the same flag-then-fields layout as above, read with
                // AutoSaveSettings.CREATOR; getAutoSaveSetting and setAutoSaveSetting share this
                // type and differ only in their codes, 6 and 7.
                AutoSaveSettings _arg0 = data.readInt() != 0 ? AutoSaveSettings.CREATOR.createFromParcel(data) : null;
                this.getAutoSaveSetting(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setAutoSaveSetting: {
                data.enforceInterface(DESCRIPTOR);
                AutoSaveSettings _arg0 = data.readInt() != 0 ? AutoSaveSettings.CREATOR.createFromParcel(data) : null;
                this.setAutoSaveSetting(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setAutoSaveReadyState: {
                data.enforceInterface(DESCRIPTOR);
                AutoSaveReadyStates _arg0 = data.readInt() != 0 ? AutoSaveReadyStates.CREATOR.createFromParcel(data) : null;
                this.setAutoSaveReadyState(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setActivePassengerProfileBroadcast: {
                data.enforceInterface(DESCRIPTOR);
                ActivePassengerProfiles _arg0 = data.readInt() != 0 ? ActivePassengerProfiles.CREATOR.createFromParcel(data) : null;
                this.setActivePassengerProfileBroadcast(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setAutoSavePrompt: {
                data.enforceInterface(DESCRIPTOR);
                AutoSavePrompt _arg0 = data.readInt() != 0 ? AutoSavePrompt.CREATOR.createFromParcel(data) : null;
                this.setAutoSavePrompt(_arg0);
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * On the client side the Proxy holds the remote binder and turns each method into one
         * synchronous transaction; it keeps no state besides that binder.
         */
        private static class Proxy implements IAutoSaveManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerAutoSaveEventListener(IAutoSaveEventListener listener) throws RemoteException {
                // Both parcels come from Parcel's pool and are returned in the finally block
                // whether transact succeeds, throws RemoteException, or readException rethrows.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the Stub turns back into
                    // null.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flag 0 makes the call block until the service's onTransact has returned and
                    // its reply is available.
                    mRemote.transact(Stub.TRANSACTION_registerAutoSaveEventListener, _data, _reply, 0);
                    // Rethrows any exception the service recorded in the reply; if there is none,
                    // the reply holds nothing else to read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterAutoSaveEventListener(IAutoSaveEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterAutoSaveEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerAutoSaveInitListener(IAutoSaveInitListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerAutoSaveInitListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterAutoSaveInitListener(IAutoSaveInitListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterAutoSaveInitListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getAutoSaveFeatureStatus(AutoSaveFeatureStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the same presence flag that onTransact reads: 1 followed by the
                    // fields for a value, or only 0 for null. Both sides must keep this order, or
                    // the reader will take field data as the flag.
                    if (status != null) {
                        _data.writeInt(1);
                        // The fields written here must be read back in the same order by
                        // AutoSaveFeatureStatus.CREATOR on the service side.
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getAutoSaveFeatureStatus, _data, _reply, 0);
                    // Nothing is read after the exception status, so status is input only and the
                    // caller's object is not updated by the service's handling.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getAutoSaveSetting(AutoSaveSettings status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getAutoSaveSetting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAutoSaveSetting(AutoSaveSettings status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setAutoSaveSetting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAutoSaveReadyState(AutoSaveReadyStates status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setAutoSaveReadyState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setActivePassengerProfileBroadcast(ActivePassengerProfiles status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setActivePassengerProfileBroadcast, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAutoSavePrompt(AutoSavePrompt status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (status != null) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setAutoSavePrompt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void registerAutoSaveEventListener(IAutoSaveEventListener listener) throws RemoteException;
    void unregisterAutoSaveEventListener(IAutoSaveEventListener listener) throws RemoteException;
    void registerAutoSaveInitListener(IAutoSaveInitListener listener) throws RemoteException;
    void unregisterAutoSaveInitListener(IAutoSaveInitListener listener) throws RemoteException;
    /**
     * The wire format allows null here, and a null argument reaches the implementation as null.
     */
    void getAutoSaveFeatureStatus(AutoSaveFeatureStatus status) throws RemoteException;
    void getAutoSaveSetting(AutoSaveSettings status) throws RemoteException;
    void setAutoSaveSetting(AutoSaveSettings status) throws RemoteException;
    /**
     * For all six parcelable calls the argument may be null, and the call returns only after the
     * service has finished handling it or has thrown.
     */
    void setAutoSaveReadyState(AutoSaveReadyStates status) throws RemoteException;
    void setActivePassengerProfileBroadcast(ActivePassengerProfiles status) throws RemoteException;
    void setAutoSavePrompt(AutoSavePrompt status) throws RemoteException;
}
