/*
 * Lets a client trigger send on a diagnostics event object held by the service and get back the
 * EventInfos the service fills in. Proxy sends only the interface token. Stub.onTransact creates
 * an empty EventInfos, lets the implementation's send fill it, then writes it into the reply.
 * Proxy then reads the reply into the caller's object. Across processes, nothing the caller put
 * into its EventInfos reaches the service.
 */
package com.melbevan.sync.fnvservice.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A built diagnostics event; send fills the caller's EventInfos.
 */
public interface IDiagnosticsEvent extends IInterface {
    abstract class Stub extends Binder implements IDiagnosticsEvent {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.diagnostics.IDiagnosticsEvent";
        static final int TRANSACTION_send = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDiagnosticsEvent asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDiagnosticsEvent) {
                return (IDiagnosticsEvent) iin;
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
            case TRANSACTION_send: {
                data.enforceInterface(DESCRIPTOR);
                // A new, empty EventInfos is built for each call, so the implementation never sees
                // a remote caller's contents. A same-process caller skips this path through
                // asInterface, and send then gets the caller's own object.
                EventInfos _arg0 = new EventInfos();
                this.send(_arg0);
                reply.writeNoException();
                reply.writeInt(1);
                // The preceding 1 is the presence flag Proxy tests. PARCELABLE_WRITE_RETURN_VALUE
                // marks this as a write of a return value.
                _arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDiagnosticsEvent {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void send(EventInfos eventInfos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_send, _data, _reply, 0);
                    _reply.readException();
                    // The flag is always 1 from this Stub, so eventInfos must be non-null or
                    // readFromParcel throws. Any earlier field values are replaced by the reply.
                    if (_reply.readInt() != 0) {
                        eventInfos.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void send(EventInfos eventInfos) throws RemoteException;
}
