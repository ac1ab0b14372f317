/*
 * Carries two callbacks across Binder, each made of an int code and a string. A caller in another
 * process holds a Proxy, which writes the interface token, the int and the string into a Parcel,
 * then blocks in transact until the reply arrives. The Stub's onTransact reads the values back in
 * the same order and calls the matching abstract method. Both sides must agree on DESCRIPTOR and
 * on the transaction codes, since those alone tell which method a Parcel is meant for.
 */
package com.melbevan.sync.tspsdk;

/**
 * Callback interface carried over Binder: the TnC service reports the outcome of a feedback upload.
 */
public interface ICallBack extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements ICallBack
    {
        /**
         * Written first into every request and checked by enforceInterface. A mismatch with the
         * caller's token makes the Stub throw SecurityException.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.tspsdk.ICallBack";
        /**
         * These codes identify the method on the wire, so the Proxy and onTransact must use the
         * same values.
         */
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFail = 2;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Registering the descriptor lets queryLocalInterface find this object, so callers in
            // the same process get it back directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ICallBack interface, generating a proxy if needed.
         */
        public static ICallBack asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // In the same process this returns the Stub itself, so calls skip Parcels entirely. A
            // remote binder gives null here and is wrapped in a new Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICallBack)))
            {
                return ((ICallBack) iin);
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
                // Answers Binder's descriptor query without checking a token.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the Proxy's write order, int before string; swapping them
                    // would misread the Parcel.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.onSuccess(_arg0, _arg1);
                    // Tells the Proxy's readException that no exception follows.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFail:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.onFail(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Binder's own handling covers its built-in codes and returns false for any
                    // other.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ICallBack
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
            public void onSuccess(int code, String info) throws android.os.RemoteException
            {
                send(Stub.TRANSACTION_onSuccess, code, info);
            }

            @Override
            public void onFail(int code, String msg) throws android.os.RemoteException
            {
                send(Stub.TRANSACTION_onFail, code, msg);
            }

            /** Both callbacks carry an int code and a string. */
            private void send(int transaction, int code, String text) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(text);
                    // Flags 0 make the call two-way, so the caller waits until the remote method
                    // has returned.
                    mRemote.transact(transaction, _data, _reply, 0);
                    // Rethrows in the caller's process any exception the remote side wrote into
                    // the reply.
                    _reply.readException();
                }
                finally
                {
                    // Runs even when transact or readException throws, so both Parcels always go
                    // back to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public void onSuccess(int code, String info) throws android.os.RemoteException;

    public void onFail(int code, String msg) throws android.os.RemoteException;
}
