/*
 * Binder plumbing for the notify call. Stub is the receiving end the notify service subclasses;
 * Proxy is what a client gets from asInterface for a binder in another process. A Proxy call
 * writes the interface token, the timestamp and two strings into a Parcel and transacts with
 * TRANSACTION_notify. Stub.onTransact checks the token, reads the values in the same order and
 * calls the subclass. For a local binder, asInterface returns the Stub itself and the call never
 * touches a Parcel.
 */
package com.melbevan.sync.voicecontrolbridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the notify service: the client hands it timestamped events.
 */
public interface IBridgeNotifier extends IInterface {
    public static abstract class Stub extends Binder implements IBridgeNotifier {
        /**
         * Sent as the interface token by Proxy and checked by enforceInterface; a mismatch on
         * either side makes enforceInterface throw SecurityException.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.voicecontrolbridge.IBridgeNotifier";

        /**
         * Sole call code, shared by Proxy and onTransact; a second method would need its own code
         * on both sides.
         */
        static final int TRANSACTION_notify = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface returns it and
            // asInterface skips the Proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Cast an IBinder object into an IBridgeNotifier, generating a proxy if needed. */
        public static IBridgeNotifier asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local Stub is returned as is, so notify runs as a direct call.
            if (iin != null && (iin instanceof IBridgeNotifier)) {
                return ((IBridgeNotifier) iin);
            }
            // A binder from elsewhere is wrapped, and every notify is parcelled through transact.
            return new IBridgeNotifier.Stub.Proxy(obj);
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
                case TRANSACTION_notify: {
                    // The token is checked first; the reads must mirror Proxy's writes exactly: a
                    // long, then uuid, then event, or the strings come out wrong.
                    data.enforceInterface(DESCRIPTOR);
                    long timestamp = data.readLong();
                    String uuid = data.readString();
                    String event = data.readString();
                    this.notify(timestamp, uuid, event);
                    // Marks the call as completed, so Proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes other than notify are left to Binder.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IBridgeNotifier {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notify(long timestamp, String uuid, String event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The long goes first; onTransact reads it with readLong before the two
                    // strings.
                    data.writeLong(timestamp);
                    data.writeString(uuid);
                    data.writeString(event);
                    // Flags 0 make this a blocking two-way call, so the caller waits until the
                    // notify service has run notify.
                    mRemote.transact(Stub.TRANSACTION_notify, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Deliver an event to the notify service
     * @param timestamp the time the event is sent, in milliseconds
     * @param uuid the string indicating the event type
     * @param event the event
     */
    public void notify(long timestamp, String uuid, String event) throws RemoteException;
}
