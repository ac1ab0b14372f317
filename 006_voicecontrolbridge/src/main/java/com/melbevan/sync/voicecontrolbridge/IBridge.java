/*
 * Implements a Binder interface with two calls: a request that takes a request-type string and a
 * message and returns a string, and the registration of a listener binder for callbacks. The
 * service side extends Stub and implements both methods, and onTransact unpacks each incoming
 * Parcel in the same order that Proxy packs it, then writes the reply. Clients call
 * Stub.asInterface, which returns the local object when caller and service share a process and
 * otherwise a Proxy that sends each call through transact. Proxy falls back to a process-wide
 * default implementation only when the remote side does not handle a transaction code.
 */
package com.melbevan.sync.voicecontrolbridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Defines a Binder interface. Includes a request function taking a UUID
 * indicating the request type and a message, and a function to register
 * a bridge listener for callbacks.
 */
public interface IBridge extends android.os.IInterface {
    /**
     * Base class for the service side: a subclass provides sendRequest and registerBridgeListener,
     * and Binder routes incoming calls to onTransact.
     */
    public static abstract class Stub extends Binder implements IBridge {
        /**
         * Interface token that Proxy writes first in every call and that onTransact checks, so
         * both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.voicecontrolbridge.IBridge";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering the token lets queryLocalInterface on this binder return the object
            // itself, so callers in the same process skip marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IBridge interface,
         * generating a proxy if needed.
         */
        public static IBridge asInterface(IBinder obj) {
            // A null binder gives a null interface rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // This is non-null only when the binder lives in this process; a remote binder yields
            // null and is wrapped in a Proxy below.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IBridge)) {
                return ((IBridge) iin);
            }
            return new IBridge.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query with the token and checks no interface
                // token first.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sendRequest: {
                    // Throws if the caller's token differs from DESCRIPTOR, before any argument is
                    // read.
                    data.enforceInterface(descriptor);
                    // Strings are read in the order Proxy.sendRequest writes them: the request
                    // type first, then the message.
                    String uuid = data.readString();
                    String msg = data.readString();

                    String result = this.sendRequest(uuid, msg);

                    // The no-exception marker must come before the result, because Proxy reads it
                    // through readException before it reads the string.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_registerBridgeListener: {
                    data.enforceInterface(descriptor);
                    // A null binder from the caller becomes a null listener, which is passed on to
                    // the implementation as it is.
                    IBridgeListener bridgeListener = IBridgeListener.Stub.asInterface(data.readStrongBinder());
                    this.registerBridgeListener(bridgeListener);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder, which returns false for them.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION; Stub and Proxy share these
         * constants, so both sides use the same numbers.
         */
        static final int TRANSACTION_sendRequest = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerBridgeListener = (IBinder.FIRST_CALL_TRANSACTION + 1);

        private static class Proxy implements IBridge {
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

            @Override
            public String sendRequest(String uuid, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(uuid);
                    data.writeString(msg);

                    // Flags 0 make this a two-way call that waits for the reply Parcel.
                    boolean status = mRemote.transact(Stub.TRANSACTION_sendRequest, data, reply, 0);
                    // A false status means the remote did not handle the code; the call then goes
                    // to the default implementation if one is set, and otherwise on to
                    // readException.
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendRequest(uuid, msg);
                    }
                    // Rethrows any exception the service reported in the reply, before the result
                    // is read.
                    reply.readException();

                    result = reply.readString();
                } finally {
                    // Both Parcels are returned to the pool on every path, including the early
                    // return and a thrown RemoteException.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public void registerBridgeListener(IBridgeListener bridgeListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which Stub.onTransact turns back
                    // into null.
                    data.writeStrongBinder((((bridgeListener != null)) ? (bridgeListener.asBinder()) : (null)));
                    boolean status = mRemote.transact(Stub.TRANSACTION_registerBridgeListener, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerBridgeListener(bridgeListener);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A single slot shared by every proxy in the process and read through getDefaultImpl.
             */
            public static IBridge sDefaultImpl;
        }

        public static boolean setDefaultImpl(IBridge impl) {
            // Only the first non-null implementation is kept; later calls and null arguments
            // return false and leave the slot unchanged.
            if (IBridge.Stub.Proxy.sDefaultImpl == null && impl != null) {
                IBridge.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IBridge getDefaultImpl() {
            return IBridge.Stub.Proxy.sDefaultImpl;
        }
    }

     /**
     * Do-nothing implementation.
     */
    class Default implements IBridge {
        /**
         * Returns null for every request and ignores listeners; asBinder is null because no binder
         * backs this object.
         */
        public String sendRequest(String uuid, String msg) throws RemoteException {
            return null;
        }

        public void registerBridgeListener(IBridgeListener bridgeListener) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Send a request to the service
     * @param uuid the string indicating the request type
     * @param msg the message
     * @return the result returned by the service
     */
    public String sendRequest(String uuid, String msg) throws RemoteException;

    /**
     * Register a bridge listener back to client for bridge callback
     * @param bridgeListener the IBridgeListener instance
     */
    public void registerBridgeListener(IBridgeListener bridgeListener) throws RemoteException;
}
