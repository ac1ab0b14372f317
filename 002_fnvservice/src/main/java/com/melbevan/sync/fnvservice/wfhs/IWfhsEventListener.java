/*
 * Defines the Binder contract by which a hotspot service pushes responses back to a client, each
 * call carrying one response object or null. On the sending side, Proxy writes the interface
 * token, a presence flag and the object's own parcel form, then makes a blocking transact. The
 * receiving Stub checks the token, rebuilds the object through its CREATOR when the flag is
 * nonzero, and calls the matching abstract method on the client's implementation. The descriptor,
 * the five codes and the flag-then-body layout must match on both sides.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callbacks carrying the Wi-Fi hotspot responses.
 */
public interface IWfhsEventListener extends IInterface {
    /**
     * Receiving-side base: a client extends it, and the Binder framework routes each incoming
     * callback transaction into onTransact.
     */
    abstract class Stub extends Binder implements IWfhsEventListener {
        /**
         * Differs from the manager's descriptor, so queryLocalInterface never returns a listener
         * binder as an IWfhsManager.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.wfhs.IWfhsEventListener";
        /**
         * Codes 1 to 5 identify the five callbacks; sender and receiver must use the same
         * numbering.
         */
        static final int TRANSACTION_onDeviceListRsp = 1;
        static final int TRANSACTION_onRemoveDeviceRsp = 2;
        static final int TRANSACTION_onWifiInfoRsp = 3;
        static final int TRANSACTION_onSecurityTypeRsp = 4;
        static final int TRANSACTION_onMacAddressRsp = 5;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Used by IWfhsManager's Stub on the binder a client registers. A listener in the same
         * process comes back as the client's own Stub, a remote one is wrapped in Proxy, and null
         * stays null.
         */
        public static IWfhsEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IWfhsEventListener) {
                return (IWfhsEventListener) iin;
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
            case TRANSACTION_onDeviceListRsp: {
                data.enforceInterface(DESCRIPTOR);
                // A leading 0 means the sender passed null, so no body is read and the callback
                // receives null; otherwise DeviceListRspData.CREATOR reads the body that follows.
                DeviceListRspData _arg0 = data.readInt() != 0 ? DeviceListRspData.CREATOR.createFromParcel(data) : null;
                this.onDeviceListRsp(_arg0);
                // Written even though the callbacks return nothing, because the sender's
                // readException expects this header in every reply.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onRemoveDeviceRsp: {
                data.enforceInterface(DESCRIPTOR);
                // Same flag-then-body decoding as the device-list case, using
                // RemoveDeviceRspData's CREATOR.
                RemoveDeviceRspData _arg0 = data.readInt() != 0 ? RemoveDeviceRspData.CREATOR.createFromParcel(data) : null;
                this.onRemoveDeviceRsp(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onWifiInfoRsp: {
                data.enforceInterface(DESCRIPTOR);
                WifiInfoRspData _arg0 = data.readInt() != 0 ? WifiInfoRspData.CREATOR.createFromParcel(data) : null;
                this.onWifiInfoRsp(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onSecurityTypeRsp: {
                data.enforceInterface(DESCRIPTOR);
                SecurityTypeRspData _arg0 = data.readInt() != 0 ? SecurityTypeRspData.CREATOR.createFromParcel(data) : null;
                this.onSecurityTypeRsp(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onMacAddressRsp: {
                data.enforceInterface(DESCRIPTOR);
                // The flag and body must be read in the order Proxy wrote them; reading the body
                // without the flag would misalign every field.
                MacAddressRspData _arg0 = data.readInt() != 0 ? MacAddressRspData.CREATOR.createFromParcel(data) : null;
                this.onMacAddressRsp(_arg0);
                reply.writeNoException();
                return true;
            }
            default:
                // Any other code goes to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Wraps a listener binder from another process; each callback blocks the calling thread
         * until the listener's onTransact has run.
         */
        private static class Proxy implements IWfhsEventListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onDeviceListRsp(DeviceListRspData data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The 1 or 0 flag lets a null response cross the boundary, because Stub reads
                    // it to decide whether any body follows.
                    if (data != null) {
                        _data.writeInt(1);
                        // Flags 0 means no special write mode; writeToParcel must write exactly
                        // what the matching CREATOR reads back.
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes delivery synchronous, so a slow listener holds up the sender's
                    // thread for the whole call.
                    mRemote.transact(Stub.TRANSACTION_onDeviceListRsp, _data, _reply, 0);
                    // Rethrows an exception reported by the listener's side, so a failure inside a
                    // callback reaches the sender.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both pooled parcels even when transact throws,
                    // for example when the listener's process has died.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRemoveDeviceRsp(RemoveDeviceRspData data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onRemoveDeviceRsp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWifiInfoRsp(WifiInfoRspData data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onWifiInfoRsp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSecurityTypeRsp(SecurityTypeRspData data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (data != null) {
                        _data.writeInt(1);
                        // Same presence-flag encoding as the other callbacks, here for
                        // SecurityTypeRspData.
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onSecurityTypeRsp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onMacAddressRsp(MacAddressRspData data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onMacAddressRsp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each callback may receive null, because Stub passes a zero flag through as null;
     * implementations must check for it.
     */
    void onDeviceListRsp(DeviceListRspData data) throws RemoteException;
    void onRemoveDeviceRsp(RemoveDeviceRspData data) throws RemoteException;
    void onWifiInfoRsp(WifiInfoRspData data) throws RemoteException;
    void onSecurityTypeRsp(SecurityTypeRspData data) throws RemoteException;
    void onMacAddressRsp(MacAddressRspData data) throws RemoteException;
}
