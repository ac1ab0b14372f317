/*
 * Delivers a single callback, a nullable TncInfo, across Binder. The Proxy writes a presence int:
 * 1 followed by the TncInfo's own fields, or 0 alone. The Stub reads that int to decide whether to
 * rebuild the object through TncInfo.CREATOR or to pass null. As a two-way call, the sender waits
 * in transact until onTncChanged has run on the other side and its reply has been read.
 */
package com.melbevan.sync.tspsdk;

/**
 * Callback interface carried over Binder: the TnC service tells a registered app of a changed TncInfo.
 */
public interface ITncListener extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements ITncListener
    {
        /**
         * Checked by enforceInterface against the token the Proxy writes, so both sides must hold
         * the same string.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.tspsdk.ITncListener";
        static final int TRANSACTION_onTncChanged = 1;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ITncListener interface, generating a proxy if needed.
         */
        public static ITncListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // Returns this very Stub for a binder in the same process. A remote binder is wrapped
            // in a fresh Proxy below.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITncListener)))
            {
                return ((ITncListener) iin);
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
                case TRANSACTION_onTncChanged:
                {
                    data.enforceInterface(DESCRIPTOR);
                    com.melbevan.sync.tspsdk.TncInfo _arg0;
                    // A non-zero flag means fields follow, and CREATOR must read them in the order
                    // writeToParcel wrote them.
                    if ((0 != data.readInt())) {
                        _arg0 = com.melbevan.sync.tspsdk.TncInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onTncChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ITncListener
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
            public void onTncChanged(com.melbevan.sync.tspsdk.TncInfo tncInfo) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((tncInfo != null))
                    {
                        _data.writeInt(1);
                        // Flags 0: an ordinary write, not a return value.
                        tncInfo.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onTncChanged, _data, _reply, 0);
                    // Rethrows an exception the listener's side reported in the reply.
                    _reply.readException();
                }
                finally
                {
                    // Recycled in finally, so both Parcels return to the pool even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public void onTncChanged(com.melbevan.sync.tspsdk.TncInfo tncInfo) throws android.os.RemoteException;
}
