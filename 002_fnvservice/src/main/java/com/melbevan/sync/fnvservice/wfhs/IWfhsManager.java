/*
 * Describes the Binder contract through which a client drives the hotspot service: fourteen calls,
 * each under its own transaction code. A client gets an IWfhsManager from asInterface and
 * registers an IWfhsEventListener to receive responses. For each call, Proxy writes the token and
 * any int or string arguments, blocks on transact, and reads back an exception header and, for all
 * but the two listener calls, a 1 or 0 result. The Stub side reverses each step and calls the
 * abstract methods a concrete service implements, then writes their result back the same way.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Wi-Fi hotspot sub-service. Get requests are answered through IWfhsEventListener.
 */
public interface IWfhsManager extends IInterface {
    /**
     * Service-side base: a concrete service extends it and implements the fourteen methods. For
     * remote callers these run on a Binder thread, not the main thread.
     */
    abstract class Stub extends Binder implements IWfhsManager {
        /**
         * Must be the same string in client and service builds; enforceInterface compares it
         * against the token that every Proxy call writes first.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.wfhs.IWfhsManager";
        /**
         * Codes 1 to 14 identify the calls on the wire; changing any value breaks compatibility
         * with callers that still send the old number.
         */
        static final int TRANSACTION_setWfhsEnabled = 1;
        static final int TRANSACTION_setVisibility = 2;
        static final int TRANSACTION_getDeviceListReq = 3;
        static final int TRANSACTION_removeDevice = 4;
        static final int TRANSACTION_setFrequencyBand = 5;
        static final int TRANSACTION_getWifiInfo = 6;
        static final int TRANSACTION_setSsid = 7;
        static final int TRANSACTION_setPassword = 8;
        static final int TRANSACTION_getSecurity = 9;
        static final int TRANSACTION_setSecurity = 10;
        static final int TRANSACTION_getMacAddressReq = 11;
        /**
         * Despite its on prefix, this is an ordinary incoming call on the manager: no arguments,
         * boolean result.
         */
        static final int TRANSACTION_onTcuHotspotStatusInd = 12;
        static final int TRANSACTION_registerWfhsEventListener = 13;
        static final int TRANSACTION_unregisterWfhsEventListener = 14;

        public Stub() {
            // Attaching under DESCRIPTOR makes queryLocalInterface return this Stub, which lets
            // asInterface skip the Proxy for same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a local binder gives its own Stub, and anything else gets a fresh
         * Proxy; callers must handle the null case.
         */
        public static IWfhsManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IWfhsManager) {
                return (IWfhsManager) iin;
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
            // Answers the framework's descriptor query without a token check.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_setWfhsEnabled: {
                // Each case checks the token before reading, so a parcel built for another
                // interface is rejected rather than misread.
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                boolean _result = this.setWfhsEnabled(_arg0);
                reply.writeNoException();
                // The boolean goes back as 1 or 0 after the exception header, and Proxy reads any
                // nonzero int as true.
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_setVisibility: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                boolean _result = this.setVisibility(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_getDeviceListReq: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                boolean _result = this.getDeviceListReq(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_removeDevice: {
                data.enforceInterface(DESCRIPTOR);
                // removeDevice is the only call with two arguments: the int is read first, then
                // the string, matching Proxy's write order.
                int _arg0 = data.readInt();
                String _arg1 = data.readString();
                boolean _result = this.removeDevice(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_setFrequencyBand: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                boolean _result = this.setFrequencyBand(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_getWifiInfo: {
                data.enforceInterface(DESCRIPTOR);
                // getWifiInfo carries no arguments, so the parcel is not read beyond the token.
                boolean _result = this.getWifiInfo();
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_setSsid: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                boolean _result = this.setSsid(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_setPassword: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                boolean _result = this.setPassword(_arg0);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_getSecurity: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getSecurity();
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_setSecurity: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.setSecurity();
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_getMacAddressReq: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getMacAddressReq();
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_onTcuHotspotStatusInd: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.onTcuHotspotStatusInd();
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_registerWfhsEventListener: {
                data.enforceInterface(DESCRIPTOR);
                // A null binder from the client becomes a null listener passed to the
                // implementation.
                IWfhsEventListener _arg0 = IWfhsEventListener.Stub.asInterface(data.readStrongBinder());
                this.registerWfhsEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregisterWfhsEventListener: {
                data.enforceInterface(DESCRIPTOR);
                IWfhsEventListener _arg0 = IWfhsEventListener.Stub.asInterface(data.readStrongBinder());
                // Unregistering decodes the binder through the same asInterface, so a remote
                // listener arrives as a new Proxy object, not the one built at registration.
                this.unregisterWfhsEventListener(_arg0);
                reply.writeNoException();
                return true;
            }
            default:
                // Codes not listed above go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation: every method is a blocking transact on mRemote, with no
         * state kept between calls.
         */
        private static class Proxy implements IWfhsManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean setWfhsEnabled(int wfhs) throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, so they go back even
                // if transact throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is passed through unchanged; the service implementation decides
                    // which values it accepts.
                    _data.writeInt(wfhs);
                    // Flags 0 makes the call synchronous, so the caller blocks until the service
                    // returns.
                    mRemote.transact(Stub.TRANSACTION_setWfhsEnabled, _data, _reply, 0);
                    // Rethrows any exception the service reported; it must run before readInt
                    // because the header comes first in the reply.
                    _reply.readException();
                    // Any nonzero int is true; a reply from this Stub always holds 1 or 0.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setVisibility(int visibility) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(visibility);
                    mRemote.transact(Stub.TRANSACTION_setVisibility, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getDeviceListReq(int deviceList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceList);
                    mRemote.transact(Stub.TRANSACTION_getDeviceListReq, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean removeDevice(int deviceList, String macId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(deviceList);
                    // macId follows the int; a null string round-trips as null through writeString
                    // and readString.
                    _data.writeString(macId);
                    mRemote.transact(Stub.TRANSACTION_removeDevice, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setFrequencyBand(int frequency) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(frequency);
                    mRemote.transact(Stub.TRANSACTION_setFrequencyBand, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getWifiInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent for this call.
                    mRemote.transact(Stub.TRANSACTION_getWifiInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setSsid(String ssid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The SSID is sent as a single string; any length or character checks are left
                    // to the service.
                    _data.writeString(ssid);
                    mRemote.transact(Stub.TRANSACTION_setSsid, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setPassword(String password) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(password);
                    mRemote.transact(Stub.TRANSACTION_setPassword, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getSecurity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // getSecurity and setSecurity both send only the token, so setSecurity has
                    // nothing to apply but what the service already holds.
                    mRemote.transact(Stub.TRANSACTION_getSecurity, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setSecurity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_setSecurity, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getMacAddressReq() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMacAddressReq, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean onTcuHotspotStatusInd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onTcuHotspotStatusInd, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerWfhsEventListener(IWfhsEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder; registering the same listener
                    // twice sends the same binder again, and the service decides how to treat
                    // duplicates.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerWfhsEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterWfhsEventListener(IWfhsEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends listener.asBinder(), the same binder that registration sent, so both
                    // calls carry the same binder identity.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterWfhsEventListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each boolean comes from the service implementation through the reply parcel; a failed
     * transaction shows up as RemoteException instead.
     */
    boolean setWfhsEnabled(int wfhs) throws RemoteException;
    boolean setVisibility(int visibility) throws RemoteException;
    boolean getDeviceListReq(int deviceList) throws RemoteException;
    boolean removeDevice(int deviceList, String macId) throws RemoteException;
    boolean setFrequencyBand(int frequency) throws RemoteException;
    /**
     * getWifiInfo, getSecurity, setSecurity, getMacAddressReq and onTcuHotspotStatusInd take no
     * parameters, so whatever they act on must already be held by the service.
     */
    boolean getWifiInfo() throws RemoteException;
    boolean setSsid(String ssid) throws RemoteException;
    boolean setPassword(String password) throws RemoteException;
    boolean getSecurity() throws RemoteException;
    boolean setSecurity() throws RemoteException;
    boolean getMacAddressReq() throws RemoteException;
    boolean onTcuHotspotStatusInd() throws RemoteException;
    /**
     * Register and unregister return nothing; their replies carry only the exception header.
     */
    void registerWfhsEventListener(IWfhsEventListener listener) throws RemoteException;
    void unregisterWfhsEventListener(IWfhsEventListener listener) throws RemoteException;
}
