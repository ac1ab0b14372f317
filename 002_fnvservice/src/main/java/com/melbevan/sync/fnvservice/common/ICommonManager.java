/*
 * Exposes a common sub-service over Binder. A client registers or unregisters an
 * ICommonEventListener and asks for CBZ map data by an int type. On the client side, Proxy packs
 * each call into a Parcel and transacts one of three codes. On the service side, Stub.onTransact
 * unpacks the call and runs the implementation. Listener arguments travel as binders, so the
 * service can later call back into the client through them. onCbzMapDataReq returns only a boolean
 * in its reply; no map data comes back on that call.
 */
package com.melbevan.sync.fnvservice.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Common sub-service: CBZ map data requests, answered through ICommonEventListener.
 */
public interface ICommonManager extends IInterface {
    abstract class Stub extends Binder implements ICommonManager {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.common.ICommonManager";
        /**
         * Proxy and onTransact share these codes. Changing or reordering them on one side without
         * the other routes calls to the wrong method.
         */
        static final int TRANSACTION_registerCommonEventListener = 1;
        static final int TRANSACTION_unregisterCommonEventListener = 2;
        static final int TRANSACTION_onCbzMapDataReq = 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICommonManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ICommonManager) {
                return (ICommonManager) iin;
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
            case TRANSACTION_registerCommonEventListener: {
                data.enforceInterface(DESCRIPTOR);
                // The incoming binder is turned back into a listener. A null binder gives null,
                // and a binder from another process becomes a new Proxy object on every call.
                ICommonEventListener _arg0 = ICommonEventListener.Stub.asInterface(data.readStrongBinder());
                this.registerCommonEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregisterCommonEventListener: {
                data.enforceInterface(DESCRIPTOR);
                ICommonEventListener _arg0 = ICommonEventListener.Stub.asInterface(data.readStrongBinder());
                // asInterface builds a fresh Proxy here, so this object is not the one that was
                // passed to registerCommonEventListener. An implementation that matches listeners
                // has to compare their asBinder() results, not the wrapper objects.
                this.unregisterCommonEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onCbzMapDataReq: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                boolean _result = this.onCbzMapDataReq(_arg0);
                reply.writeNoException();
                // The boolean result travels as an int after the no-exception marker: 1 for true,
                // 0 for false. Proxy reads the two values in the same order.
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICommonManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCommonEventListener(ICommonEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is not rejected; it is sent as a null binder, so the service
                    // receives null.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCommonEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCommonEventListener(ICommonEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterCommonEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean onCbzMapDataReq(int dataType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(dataType);
                    // The call blocks until the service has run onCbzMapDataReq and written its
                    // reply.
                    mRemote.transact(Stub.TRANSACTION_onCbzMapDataReq, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int is read as true; for example, 1 gives true and 0 gives
                    // false.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void registerCommonEventListener(ICommonEventListener listener) throws RemoteException;
    void unregisterCommonEventListener(ICommonEventListener listener) throws RemoteException;
    boolean onCbzMapDataReq(int dataType) throws RemoteException;
}
