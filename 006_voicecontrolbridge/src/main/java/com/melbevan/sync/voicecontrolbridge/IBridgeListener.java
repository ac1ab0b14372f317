/*
 * Binder plumbing for the onBridgeCallback call. Stub is the receiving end that a client
 * subclasses; Proxy is what the sending side gets from asInterface when the binder lives in
 * another process. A Proxy call writes the interface token, uuid and msg into a Parcel and
 * transacts with TRANSACTION_onBridgeCallback. Stub.onTransact checks the token, reads the two
 * strings in the same order and calls the subclass. When the binder is local, asInterface returns
 * the Stub itself and no Parcel is used.
 */
package com.melbevan.sync.voicecontrolbridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the client hands the service through IBridge.registerBridgeListener: the service sends
 * a uuid and a message back to the client.
 */
public interface IBridgeListener extends IInterface {
    public static abstract class Stub extends Binder implements IBridgeListener {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface; both ends must
         * use the same string, or enforceInterface throws SecurityException.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.voicecontrolbridge.IBridgeListener";

        /**
         * The only call code; Proxy and onTransact share this constant, so a new method needs a
         * distinct code on both sides.
         */
        static final int TRANSACTION_onBridgeCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the
            // object itself; that is what lets asInterface skip the Proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Cast an IBinder object into an IBridgeListener, generating a proxy if needed. */
        public static IBridgeListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from this process answers queryLocalInterface with its own Stub, which is
            // returned as is, so calls are plain method calls.
            if (iin != null && (iin instanceof IBridgeListener)) {
                return ((IBridgeListener) iin);
            }
            // Any other binder is wrapped, and each call then goes through transact.
            return new IBridgeListener.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers a caller asking which interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onBridgeCallback: {
                    // The token is checked before any argument is read; the reads must follow
                    // Proxy's write order, uuid then msg.
                    data.enforceInterface(DESCRIPTOR);
                    String uuid = data.readString();
                    String msg = data.readString();
                    this.onBridgeCallback(uuid, msg);
                    // Marks the call as completed, so Proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes are left to Binder, which handles its own system codes.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IBridgeListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onBridgeCallback(String uuid, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(uuid);
                    data.writeString(msg);
                    // Flags 0 make a blocking two-way call, so reply holds the callee's status
                    // when transact returns.
                    mRemote.transact(Stub.TRANSACTION_onBridgeCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Called by the service with a message for the client
     * @param uuid the string indicating the message type
     * @param msg the message
     */
    public void onBridgeCallback(String uuid, String msg) throws RemoteException;
}
