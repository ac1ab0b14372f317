/*
 * Carries IPPT calls across the Binder boundary. A caller gets an IIpptManager from asInterface,
 * which returns the local Stub when the binder lives in this process and otherwise wraps it in
 * Proxy. Each Proxy method writes the interface token and its arguments into a Parcel, sends them
 * under a fixed transaction code, and reads back an exception header and any int result. On the
 * service side, Stub.onTransact matches the code, checks the token, reads the arguments in the
 * same order and calls the abstract methods a concrete Stub subclass implements. Both sides must
 * agree on the descriptor, the codes and the argument order.
 */
package com.melbevan.sync.fnvservice.ippt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * IPPT sub-service: token requests, answered through IIpptEventListener.
 */
public interface IIpptManager extends IInterface {
    /**
     * Service-side base class: a subclass supplies the five methods, and the Binder framework
     * routes every incoming transaction for this object into onTransact.
     */
    abstract class Stub extends Binder implements IIpptManager {
        /**
         * Written first into every request parcel and checked by enforceInterface;
         * queryLocalInterface also matches on it, so the same string must be used on both sides.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.ippt.IIpptManager";
        /**
         * These codes are all that identifies a call on the wire, starting at 1; changing any
         * value breaks callers that still send the old number.
         */
        static final int TRANSACTION_initClient = 1;
        static final int TRANSACTION_registerIpptEventListener = 2;
        static final int TRANSACTION_unregisterIpptEventListener = 3;
        static final int TRANSACTION_sendTokenRequest = 4;
        static final int TRANSACTION_sendTokenRevocationResponse = 5;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the
            // Stub itself and same-process callers skip parcelling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder in this process yields its Stub directly; any other
         * binder gets a new Proxy on each call, so two calls give two Proxy objects around the
         * same remote.
         */
        public static IIpptManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IIpptManager) {
                return (IIpptManager) iin;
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
            // Answers the framework's descriptor query without a token check, which lets a remote
            // side learn which interface this binder serves.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_initClient: {
                // Rejects a parcel whose leading token is not DESCRIPTOR before any argument is
                // read.
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                this.initClient(_arg0);
                // The no-exception header has to come before any result, because Proxy calls
                // readException first and reads the return value only after it.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_registerIpptEventListener: {
                data.enforceInterface(DESCRIPTOR);
                // A null binder in the parcel becomes a null listener here, and the implementation
                // receives that null.
                IIpptEventListener _arg0 = IIpptEventListener.Stub.asInterface(data.readStrongBinder());
                this.registerIpptEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregisterIpptEventListener: {
                data.enforceInterface(DESCRIPTOR);
                IIpptEventListener _arg0 = IIpptEventListener.Stub.asInterface(data.readStrongBinder());
                this.unregisterIpptEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_sendTokenRequest: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                // Booleans travel as ints; any nonzero value counts as true, matching the 1 or 0
                // that Proxy writes.
                boolean _arg1 = data.readInt() != 0;
                // Reads must follow Proxy's write order exactly: string, int flag, typed list
                // built with RequestConfiguration.CREATOR, then string list. A null list written
                // by Proxy comes back as null rather than empty.
                List<RequestConfiguration> _arg2 = data.createTypedArrayList(RequestConfiguration.CREATOR);
                List<String> _arg3 = data.createStringArrayList();
                int _result = this.sendTokenRequest(_arg0, _arg1, _arg2, _arg3);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_sendTokenRevocationResponse: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                int _arg1 = data.readInt();
                String _arg2 = data.readString();
                int _result = this.sendTokenRevocationResponse(_arg0, _arg1, _arg2);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            default:
                // Codes not handled above go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that turns each interface call into a synchronous transact on
         * the remote binder held in mRemote.
         */
        private static class Proxy implements IIpptManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void initClient(String packageName) throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, so they go back even
                // when transact throws RemoteException.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // Flags 0 makes the call synchronous: the caller's thread blocks until the
                    // service's onTransact has filled the reply.
                    mRemote.transact(Stub.TRANSACTION_initClient, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply; after
                    // writeNoException it only consumes the header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerIpptEventListener(IIpptEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder instead of failing on the client
                    // side.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerIpptEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterIpptEventListener(IIpptEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterIpptEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int sendTokenRequest(String issuingAuthority, boolean isDynamicRegistrationType, List<RequestConfiguration> requestConfig, List<String> requestScopes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(issuingAuthority);
                    // Encoded as 1 or 0 for the readInt on the Stub side.
                    _data.writeInt(isDynamicRegistrationType ? 1 : 0);
                    _data.writeTypedList(requestConfig);
                    _data.writeStringList(requestScopes);
                    mRemote.transact(Stub.TRANSACTION_sendTokenRequest, _data, _reply, 0);
                    _reply.readException();
                    // The int result is read only after the exception header, mirroring the Stub's
                    // write order.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int sendTokenRevocationResponse(String correlationId, int operationResult, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as string, int, string, the order the Stub reads them under code 5.
                    _data.writeString(correlationId);
                    _data.writeInt(operationResult);
                    _data.writeString(message);
                    mRemote.transact(Stub.TRANSACTION_sendTokenRevocationResponse, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void initClient(String packageName) throws RemoteException;
    void registerIpptEventListener(IIpptEventListener listener) throws RemoteException;
    void unregisterIpptEventListener(IIpptEventListener listener) throws RemoteException;
    int sendTokenRequest(String issuingAuthority, boolean isDynamicRegistrationType, List<RequestConfiguration> requestConfig, List<String> requestScopes) throws RemoteException;
    /**
     * Both send methods return an int that the service computes and sends back in the reply.
     */
    int sendTokenRevocationResponse(String correlationId, int operationResult, String message) throws RemoteException;
}
