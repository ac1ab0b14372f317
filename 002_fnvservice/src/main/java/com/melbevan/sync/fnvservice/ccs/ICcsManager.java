/*
 * Binder plumbing for thirteen calls. Each Proxy method writes the interface token and its
 * arguments into a parcel, transacts under a fixed code from 1 to 13 and reads back a single
 * result; Stub.onTransact reads the same arguments in the same order, calls the server
 * implementation and writes the result. Three reads take no arguments and return a byte. Six
 * register and unregister calls pass a listener binder and get a boolean back as an int. Four send
 * calls carry mixed arguments and return a byte. Listeners cross as binders and are rebuilt on the
 * server with each listener type's own Stub.asInterface.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * CCS sub-service. Requests answer with a result byte; the data come back through the listeners.
 */
public interface ICcsManager extends IInterface {
    abstract class Stub extends Binder implements ICcsManager {
        /**
         * Every Proxy call writes this string as its token and every case in onTransact checks it,
         * so client and server must hold the identical value or each method call fails the
         * enforceInterface check.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.ccs.ICcsManager";
        /**
         * These codes are the only thing in the parcel that says which method is meant; Proxy and
         * onTransact must agree on each number, and renumbering one sends older clients to a
         * different method.
         */
        static final int TRANSACTION_readCcsAuthorizationStatus = 1;
        static final int TRANSACTION_readCcsEntitySettingViewDescriptor = 2;
        static final int TRANSACTION_readCcsSynchronizationState = 3;
        static final int TRANSACTION_registerSecuritySettingListener = 4;
        static final int TRANSACTION_unregisterSecuritySettingListener = 5;
        static final int TRANSACTION_registerShareStateListener = 6;
        static final int TRANSACTION_unregisterShareStateListener = 7;
        static final int TRANSACTION_registerCcsEventListener = 8;
        static final int TRANSACTION_unregisterCcsEventListener = 9;
        static final int TRANSACTION_readCcsUfmStrings = 10;
        static final int TRANSACTION_sendCcsUserPromptResponse = 11;
        static final int TRANSACTION_sendCcsEntitySettingsChangeRequest = 12;
        static final int TRANSACTION_sendCcsmPopupConfirmationStatus = 13;

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface, given this binder in the
            // same process, finds it through queryLocalInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICcsManager asInterface(IBinder obj) {
            // A null binder yields null instead of a Proxy, so callers must check the result
            // before use.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same process: the caller gets the Stub itself, and calls run directly on the calling
            // thread with no parcels.
            if (iin instanceof ICcsManager) {
                return (ICcsManager) iin;
            }
            // Remote binder: a new Proxy is built on every call, so two Proxies for the same
            // service are different objects; compare their asBinder() results instead.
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
                // Answers the framework's descriptor query without invoking any method.
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_readCcsAuthorizationStatus: {
                // Rejects a parcel whose leading token is not DESCRIPTOR by throwing, before any
                // argument is read; the same check opens every case below.
                data.enforceInterface(DESCRIPTOR);
                byte _result = this.readCcsAuthorizationStatus();
                // The no-exception header must come before the result because the Proxy calls
                // readException before readByte; swapping them would make the client misread the
                // header as data.
                reply.writeNoException();
                reply.writeByte(_result);
                return true;
            }
            case TRANSACTION_readCcsEntitySettingViewDescriptor: {
                data.enforceInterface(DESCRIPTOR);
                byte _result = this.readCcsEntitySettingViewDescriptor();
                reply.writeNoException();
                reply.writeByte(_result);
                return true;
            }
            case TRANSACTION_readCcsSynchronizationState: {
                data.enforceInterface(DESCRIPTOR);
                byte _result = this.readCcsSynchronizationState();
                reply.writeNoException();
                reply.writeByte(_result);
                return true;
            }
            case TRANSACTION_registerSecuritySettingListener: {
                data.enforceInterface(DESCRIPTOR);
                // A client that passed a null listener sent a null binder, which readStrongBinder
                // returns as null and which is then handed to the listener's Stub.asInterface.
                ISecuritySettingListener _arg0 = ISecuritySettingListener.Stub.asInterface(data.readStrongBinder());
                boolean _result = this.registerSecuritySettingListener(_arg0);
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false; the Proxy reads any
                // nonzero value back as true.
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_unregisterSecuritySettingListener: {
                data.enforceInterface(DESCRIPTOR);
                // Same wire format as registration; only the transaction code differs.
                ISecuritySettingListener _arg0 = ISecuritySettingListener.Stub.asInterface(data.readStrongBinder());
                boolean _result = this.unregisterSecuritySettingListener(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_registerShareStateListener: {
                data.enforceInterface(DESCRIPTOR);
                ICcsShareStateListener _arg0 = ICcsShareStateListener.Stub.asInterface(data.readStrongBinder());
                boolean _result = this.registerShareStateListener(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_unregisterShareStateListener: {
                data.enforceInterface(DESCRIPTOR);
                ICcsShareStateListener _arg0 = ICcsShareStateListener.Stub.asInterface(data.readStrongBinder());
                boolean _result = this.unregisterShareStateListener(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_registerCcsEventListener: {
                data.enforceInterface(DESCRIPTOR);
                ICcsEventListener _arg0 = ICcsEventListener.Stub.asInterface(data.readStrongBinder());
                boolean _result = this.registerCcsEventListener(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_unregisterCcsEventListener: {
                data.enforceInterface(DESCRIPTOR);
                ICcsEventListener _arg0 = ICcsEventListener.Stub.asInterface(data.readStrongBinder());
                boolean _result = this.unregisterCcsEventListener(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_readCcsUfmStrings: {
                data.enforceInterface(DESCRIPTOR);
                // Arguments are read in the order the Proxy wrote them: int correlation id, string
                // language, then the string list; reading them out of order would take the bytes
                // of one field as another.
                int _arg0 = data.readInt();
                String _arg1 = data.readString();
                // createStringArrayList returns null when the client passed a null list and an
                // empty list when it passed an empty one, so the server can tell the two apart.
                List<String> _arg2 = data.createStringArrayList();
                // The correlation id is passed on unchanged; nothing in this dispatch checks it or
                // pairs it with a reply.
                byte _result = this.readCcsUfmStrings(_arg0, _arg1, _arg2);
                reply.writeNoException();
                reply.writeByte(_result);
                return true;
            }
            case TRANSACTION_sendCcsUserPromptResponse: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                // The response choice is one byte, read right after the int id to match the
                // Proxy's writeInt then writeByte.
                byte _arg1 = data.readByte();
                byte _result = this.sendCcsUserPromptResponse(_arg0, _arg1);
                reply.writeNoException();
                reply.writeByte(_result);
                return true;
            }
            case TRANSACTION_sendCcsEntitySettingsChangeRequest: {
                data.enforceInterface(DESCRIPTOR);
                // The layout after the token is a byte category, an int instance, then two ints
                // used as booleans; for category 3, instance 7, disallowed true and popup false,
                // the stub reads 3, 7, 1 and 0.
                byte _arg0 = data.readByte();
                int _arg1 = data.readInt();
                // Booleans here are ints, unlike EntitySettingViewDescriptorChangeData, which
                // stores its disallowed flag as a byte, so the two layouts are not
                // interchangeable.
                boolean _arg2 = data.readInt() != 0;
                boolean _arg3 = data.readInt() != 0;
                byte _result = this.sendCcsEntitySettingsChangeRequest(_arg0, _arg1, _arg2, _arg3);
                reply.writeNoException();
                reply.writeByte(_result);
                return true;
            }
            case TRANSACTION_sendCcsmPopupConfirmationStatus: {
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int is taken as true.
                boolean _arg0 = data.readInt() != 0;
                byte _result = this.sendCcsmPopupConfirmationStatus(_arg0);
                reply.writeNoException();
                reply.writeByte(_result);
                return true;
            }
            default:
                // Unknown codes fall through to Binder's default handling, which covers framework
                // codes and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side half: holds only the remote binder, and each method below blocks until the
         * server's onTransact has written the reply.
         */
        private static class Proxy implements ICcsManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Every Proxy method follows the same steps: obtain two pooled parcels, write the
             * token and arguments, transact with flags 0 to wait for the reply, let readException
             * rethrow any exception the server reported, read the result, and recycle both parcels
             * in finally.
             */
            @Override
            public byte readCcsAuthorizationStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_readCcsAuthorizationStatus, _data, _reply, 0);
                    _reply.readException();
                    // Reads exactly the one byte the stub wrote after the no-exception header.
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte readCcsEntitySettingViewDescriptor() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_readCcsEntitySettingViewDescriptor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte readCcsSynchronizationState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_readCcsSynchronizationState, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean registerSecuritySettingListener(ISecuritySettingListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder rather than failing here; whether
                    // null is accepted is up to the server's register method.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerSecuritySettingListener, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int counts as true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean unregisterSecuritySettingListener(ISecuritySettingListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterSecuritySettingListener, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean registerShareStateListener(ICcsShareStateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerShareStateListener, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean unregisterShareStateListener(ICcsShareStateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterShareStateListener, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean registerCcsEventListener(ICcsEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCcsEventListener, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean unregisterCcsEventListener(ICcsEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterCcsEventListener, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte readCcsUfmStrings(int reqCorrelationId, String language, List<String> msgCodeList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order must mirror the stub's reads: int, string, then string list.
                    _data.writeInt(reqCorrelationId);
                    _data.writeString(language);
                    // A null list is written as a length of -1 and arrives on the server as null.
                    _data.writeStringList(msgCodeList);
                    mRemote.transact(Stub.TRANSACTION_readCcsUfmStrings, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte sendCcsUserPromptResponse(int reqCorrelationId, byte userResponseChoice) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reqCorrelationId);
                    // The byte follows the int, matching the stub's readInt then readByte.
                    _data.writeByte(userResponseChoice);
                    mRemote.transact(Stub.TRANSACTION_sendCcsUserPromptResponse, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte sendCcsEntitySettingsChangeRequest(byte entityCategory, int entityInstance, boolean disallowedEntity, boolean ccsmConfirmationPopupRequired) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(entityCategory);
                    _data.writeInt(entityInstance);
                    // Both booleans are widened to 1 or 0 ints; the stub turns any nonzero value
                    // back into true.
                    _data.writeInt(disallowedEntity ? 1 : 0);
                    _data.writeInt(ccsmConfirmationPopupRequired ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_sendCcsEntitySettingsChangeRequest, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte sendCcsmPopupConfirmationStatus(boolean disallowResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as an int 1 or 0, like the other booleans in this interface.
                    _data.writeInt(disallowResponse ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_sendCcsmPopupConfirmationStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Server implementations extend Stub; remote calls arrive on the server's binder thread pool,
     * so these methods may be entered concurrently by several clients.
     */
    byte readCcsAuthorizationStatus() throws RemoteException;
    byte readCcsEntitySettingViewDescriptor() throws RemoteException;
    byte readCcsSynchronizationState() throws RemoteException;
    /**
     * The boolean comes back exactly as the server implementation returned it; the Proxy adds no
     * meaning of its own.
     */
    boolean registerSecuritySettingListener(ISecuritySettingListener listener) throws RemoteException;
    boolean unregisterSecuritySettingListener(ISecuritySettingListener listener) throws RemoteException;
    boolean registerShareStateListener(ICcsShareStateListener listener) throws RemoteException;
    boolean unregisterShareStateListener(ICcsShareStateListener listener) throws RemoteException;
    boolean registerCcsEventListener(ICcsEventListener listener) throws RemoteException;
    boolean unregisterCcsEventListener(ICcsEventListener listener) throws RemoteException;
    /**
     * language and msgCodeList may each arrive as null when the caller passes null, because the
     * parcel encodes null for both.
     */
    byte readCcsUfmStrings(int reqCorrelationId, String language, List<String> msgCodeList) throws RemoteException;
    byte sendCcsUserPromptResponse(int reqCorrelationId, byte userResponseChoice) throws RemoteException;
    byte sendCcsEntitySettingsChangeRequest(byte entityCategory, int entityInstance, boolean disallowedEntity, boolean ccsmConfirmationPopupRequired) throws RemoteException;
    byte sendCcsmPopupConfirmationStatus(boolean disallowResponse) throws RemoteException;
}
