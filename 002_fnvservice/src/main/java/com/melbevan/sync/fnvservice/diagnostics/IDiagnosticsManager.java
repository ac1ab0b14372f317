/*
 * Hands clients builder objects for analytics and diagnostics events through a diagnostics
 * sub-service over Binder. Proxy sends the arguments and receives a binder, which the matching
 * builder interface's asInterface turns into a usable builder. On the service side,
 * Stub.onTransact calls the implementation and returns the builder's binder. The builder stays an
 * object in the service process, and the client reaches it only through the returned binder.
 */
package com.melbevan.sync.fnvservice.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Diagnostics sub-service: hands out event builders.
 */
public interface IDiagnosticsManager extends IInterface {
    abstract class Stub extends Binder implements IDiagnosticsManager {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.diagnostics.IDiagnosticsManager";
        static final int TRANSACTION_getAnalyticsEventBuilder = 1;
        static final int TRANSACTION_getDiagnosticsEventBuilder = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDiagnosticsManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDiagnosticsManager) {
                return (IDiagnosticsManager) iin;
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
            case TRANSACTION_getAnalyticsEventBuilder: {
                data.enforceInterface(DESCRIPTOR);
                // category is read before action, matching the order Proxy writes them. Swapping
                // the order on either side silently swaps the two values.
                String _arg0 = data.readString();
                String _arg1 = data.readString();
                IAnalyticsEventBuilder _result = this.getAnalyticsEventBuilder(_arg0, _arg1);
                reply.writeNoException();
                // A null builder from the implementation is sent as a null binder instead of
                // failing the call.
                reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                return true;
            }
            case TRANSACTION_getDiagnosticsEventBuilder: {
                data.enforceInterface(DESCRIPTOR);
                // Proxy writes type with writeLong and this side reads it with readLong; both
                // sides must agree on the 64-bit width.
                long _arg0 = data.readLong();
                IDiagnosticsEventBuilder _result = this.getDiagnosticsEventBuilder(_arg0);
                reply.writeNoException();
                reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDiagnosticsManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IAnalyticsEventBuilder getAnalyticsEventBuilder(String category, String action) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(category);
                    _data.writeString(action);
                    mRemote.transact(Stub.TRANSACTION_getAnalyticsEventBuilder, _data, _reply, 0);
                    _reply.readException();
                    // The builder arrives as a binder read after the exception status, and the
                    // builder interface's own asInterface converts it. The service may have sent a
                    // null binder if its implementation returned null.
                    return IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IDiagnosticsEventBuilder getDiagnosticsEventBuilder(long type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(type);
                    mRemote.transact(Stub.TRANSACTION_getDiagnosticsEventBuilder, _data, _reply, 0);
                    _reply.readException();
                    // This follows the same pattern as getAnalyticsEventBuilder, using the
                    // diagnostics builder interface. If transact or readException fails, the
                    // finally block still recycles both Parcels.
                    return IDiagnosticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    IAnalyticsEventBuilder getAnalyticsEventBuilder(String category, String action) throws RemoteException;
    IDiagnosticsEventBuilder getDiagnosticsEventBuilder(long type) throws RemoteException;
}
