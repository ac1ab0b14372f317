/*
 * Defines a Binder callback for token events, split into a sending side and a receiving side that
 * must agree on parcel layout. A caller with a remote binder gets a Proxy from asInterface. The
 * Proxy's methods write the interface token, the arguments and, for TokenResponseData, a presence
 * flag into a Parcel, then call transact with a fixed code. In the receiving process
 * Stub.onTransact checks the token, reads the arguments back in the same order and calls the
 * subclass's method. A process-wide fallback, set once through setDefaultImpl, takes the call when
 * transact reports the code as unhandled.
 */
package com.melbevan.sync.fnvservice.ippt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIpptEventListener extends IInterface {
    /** Default implementation for IIpptEventListener. */
    public static class Default implements IIpptEventListener {
        @Override public void OnTokenResponse(String correlationId, String status, TokenResponseData tokenResponse) throws RemoteException {}
        @Override public void OnTokenRevocation(String revocationId) throws RemoteException {}
        @Override
        public IBinder asBinder() {
            // No binder backs this object, so it can't be sent to another process; both callbacks
            // do nothing.
            return null;
        }
    }

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IIpptEventListener {
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.ippt.IIpptEventListener";
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in this process hand back
            // this object, so asInterface skips the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.melbevan.sync.fnvservice.ippt.IIpptEventListener interface,
         * generating a proxy if needed.
         */
        public static IIpptEventListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is returned as is, and its calls run without parceling; a binder with
            // no local interface for this descriptor is wrapped in a Proxy.
            if (((iin != null) && (iin instanceof IIpptEventListener))) {
                return ((IIpptEventListener) iin);
            }
            return new IIpptEventListener.Stub.Proxy(obj);
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_OnTokenResponse: {
                    // Throws if the parcel was written for another interface, before any argument
                    // is read.
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    TokenResponseData _arg2;
                    // The Proxy writes a flag before the object: 0 means null was sent, and
                    // anything else means a TokenResponseData follows. Reads must keep the order
                    // correlationId, status, flag, object.
                    if ((0 != data.readInt())) {
                        _arg2 = TokenResponseData.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg2 = null;
                    }
                    this.OnTokenResponse(_arg0, _arg1, _arg2);
                    // An empty exception header tells the caller's readException that the call
                    // finished normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_OnTokenRevocation: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    this.OnTokenRevocation(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        private static class Proxy implements IIpptEventListener {
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override public void OnTokenResponse(String correlationId, String status, TokenResponseData tokenResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(correlationId);
                    _data.writeString(status);
                    if ((tokenResponse != null)) {
                        _data.writeInt(1);
                        tokenResponse.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking call. A false result means the far side didn't
                    // handle the code; if a fallback is registered, the call goes there instead
                    // and readException is skipped.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_OnTokenResponse, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().OnTokenResponse(correlationId, status, tokenResponse);
                        return;
                    }
                    // Rethrows here any exception the far side wrote into the reply.
                    _reply.readException();
                }
                finally {
                    // Both parcels go back to the pool on every path, including when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override public void OnTokenRevocation(String revocationId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(revocationId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_OnTokenRevocation, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().OnTokenRevocation(revocationId);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Fallback used by both Proxy methods when transact returns false; it is written only
             * by setDefaultImpl.
             */
            public static IIpptEventListener sDefaultImpl;
        }
        /**
         * These codes identify each method on the wire, so both sides must use the same offsets
         * from FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_OnTokenResponse = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_OnTokenRevocation = (IBinder.FIRST_CALL_TRANSACTION + 1);
        /**
         * Installs the fallback at most once: after one call succeeds, a further call throws, and
         * a null argument leaves the fallback unset and returns false.
         */
        public static boolean setDefaultImpl(IIpptEventListener impl) {
            if (IIpptEventListener.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IIpptEventListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static IIpptEventListener getDefaultImpl() {
            return IIpptEventListener.Stub.Proxy.sDefaultImpl;
        }
    }
    public void OnTokenResponse(String correlationId, String status, TokenResponseData tokenResponse) throws RemoteException;
    public void OnTokenRevocation(String revocationId) throws RemoteException;
}
