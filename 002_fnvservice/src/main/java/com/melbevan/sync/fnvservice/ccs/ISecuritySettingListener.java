/*
 * Delivers an authorization-state change together with a vehicle connection status across a Binder
 * boundary. Stub.asInterface turns an IBinder into either the local implementation or a Proxy. The
 * Proxy flattens both arguments into a Parcel, and the receiving Stub.onTransact rebuilds them in
 * the same order and calls AuthConnectStatusChange on the concrete subclass. A default
 * implementation, shared by every Proxy through a static field, takes over when the remote end
 * does not handle the transaction code.
 */
package com.melbevan.sync.fnvservice.ccs;

public interface ISecuritySettingListener extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements ISecuritySettingListener
    {
        /**
         * The Proxy writes this as the interface token and onTransact checks it, so both ends must
         * use the identical string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.ccs.ISecuritySettingListener";
        /**
         * Proxy and Stub share this code; if it changes on one side only, onTransact falls through
         * to the default branch.
         */
        static final int TRANSACTION_AuthConnectStatusChange = 1;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Registering under the descriptor lets queryLocalInterface find this object, so
            // callers in the same process skip marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.melbevan.sync.fnvservice.ccs.ISecuritySettingListener interface,
         * generating a proxy if needed.
         */
        public static ISecuritySettingListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // A binder from this process returns the real object and calls run directly; otherwise
            // a Proxy forwards each call through transact.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISecuritySettingListener)))
            {
                return ((ISecuritySettingListener) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_AuthConnectStatusChange:
                {
                    // Rejects a caller whose token does not match DESCRIPTOR before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    com.melbevan.sync.fnvservice.ccs.CcsAuthorizationStateChangeData _arg0;
                    // Each argument is preceded by an int presence flag, where 0 means null and
                    // anything else means the object's fields follow. Reads must match the Proxy's
                    // write order: authorization data first, connect status second.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = com.melbevan.sync.fnvservice.ccs.CcsAuthorizationStateChangeData.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    com.melbevan.sync.fnvservice.ccs.VehicleConnectStatusData _arg1;
                    if ((0 != data.readInt()))
                    {
                        _arg1 = com.melbevan.sync.fnvservice.ccs.VehicleConnectStatusData.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg1 = null;
                    }
                    this.AuthConnectStatusChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Unknown codes go to Binder, which handles its built-in transactions and
                    // returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ISecuritySettingListener
        {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override public void AuthConnectStatusChange(com.melbevan.sync.fnvservice.ccs.CcsAuthorizationStateChangeData authorizationData, com.melbevan.sync.fnvservice.ccs.VehicleConnectStatusData connectStatus) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    // After the token, each argument is written as flag 1 plus its fields, or as
                    // flag 0 for null. For example, a null authorizationData with a present
                    // connectStatus gives 0, then 1, then the four status bytes.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((authorizationData != null))
                    {
                        _data.writeInt(1);
                        authorizationData.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    if ((connectStatus != null))
                    {
                        _data.writeInt(1);
                        connectStatus.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a two-way call that blocks until the remote onTransact
                    // returns. A false result means the remote did not handle the code, and the
                    // call then goes to the default implementation if one is set.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_AuthConnectStatusChange, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null)
                    {
                        getDefaultImpl().AuthConnectStatusChange(authorizationData, connectStatus);
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                }
                finally
                {
                    // Both Parcels go back to the pool whether the call succeeds or throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static ISecuritySettingListener sDefaultImpl;
        }

        /**
         * Only the first non-null impl is stored; any call after that throws
         * IllegalStateException. A null impl returns false and leaves the slot open for a later
         * call.
         */
        public static boolean setDefaultImpl(ISecuritySettingListener impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ISecuritySettingListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    public void AuthConnectStatusChange(com.melbevan.sync.fnvservice.ccs.CcsAuthorizationStateChangeData authorizationData, com.melbevan.sync.fnvservice.ccs.VehicleConnectStatusData connectStatus) throws android.os.RemoteException;

    /**
     * A no-op implementation with no binder, suitable as the default implementation.
     */
    public static class Default implements ISecuritySettingListener {
        @Override
        public void AuthConnectStatusChange(com.melbevan.sync.fnvservice.ccs.CcsAuthorizationStateChangeData authorizationData, com.melbevan.sync.fnvservice.ccs.VehicleConnectStatusData connectStatus) throws android.os.RemoteException
        {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
