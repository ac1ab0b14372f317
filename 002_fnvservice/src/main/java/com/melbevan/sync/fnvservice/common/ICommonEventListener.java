/*
 * Delivers a map-data response callback across a Binder boundary. Stub.asInterface yields the
 * local implementation or a Proxy. The Proxy writes the token, a presence flag and the response
 * fields into a Parcel. Stub.onTransact checks the token, rebuilds the response through
 * CbzMapDataResponseData.CREATOR and calls onCbzMapDataRspCallback on the subclass. A static
 * default implementation shared by all Proxies receives the call when the remote end does not
 * handle the code.
 */
package com.melbevan.sync.fnvservice.common;

public interface ICommonEventListener extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements ICommonEventListener
    {
        /**
         * Both sides must use this exact token, or enforceInterface rejects incoming calls.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.common.ICommonEventListener";
        static final int TRANSACTION_onCbzMapDataRspCallback = 1;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.melbevan.sync.fnvservice.common.ICommonEventListener interface,
         * generating a proxy if needed.
         */
        public static ICommonEventListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // A binder registered in this process under the descriptor returns the local object,
            // so calls skip Parcels; any other binder is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICommonEventListener)))
            {
                return ((ICommonEventListener) iin);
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
                case TRANSACTION_onCbzMapDataRspCallback:
                {
                    // Checks the caller's token before reading the response.
                    data.enforceInterface(DESCRIPTOR);
                    com.melbevan.sync.fnvservice.common.CbzMapDataResponseData _arg0;
                    // A leading int of 0 means the Proxy sent null; any other value means
                    // dataType, result and expirationDate follow.
                    if ((0 != data.readInt())) {
                        _arg0 = com.melbevan.sync.fnvservice.common.CbzMapDataResponseData.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onCbzMapDataRspCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Binder answers its built-in codes and returns false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ICommonEventListener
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

            @Override
            public void onCbzMapDataRspCallback(com.melbevan.sync.fnvservice.common.CbzMapDataResponseData cbzMapDataResponseData) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    // A null response is sent as the single int 0. A present one is sent as 1
                    // followed by its two ints and its string.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((cbzMapDataResponseData != null))
                    {
                        _data.writeInt(1);
                        cbzMapDataResponseData.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // The call blocks until the remote returns. A false status means the code was
                    // not handled, and the call then goes to the default implementation if one is
                    // set; otherwise readException rethrows any remote exception.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onCbzMapDataRspCallback, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null)
                    {
                        getDefaultImpl().onCbzMapDataRspCallback(cbzMapDataResponseData);
                        return;
                    }
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static ICommonEventListener sDefaultImpl;
        }

        /**
         * Only the first non-null impl is stored, and later calls throw IllegalStateException. A
         * null impl returns false and leaves the slot open.
         */
        public static boolean setDefaultImpl(ICommonEventListener impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ICommonEventListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    public void onCbzMapDataRspCallback(com.melbevan.sync.fnvservice.common.CbzMapDataResponseData cbzMapDataResponseData) throws android.os.RemoteException;

    /**
     * A no-op listener with no binder, suitable as the default implementation.
     */
    public static class Default implements ICommonEventListener {
        @Override
        public void onCbzMapDataRspCallback(com.melbevan.sync.fnvservice.common.CbzMapDataResponseData cbzMapDataResponseData) throws android.os.RemoteException
        {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
