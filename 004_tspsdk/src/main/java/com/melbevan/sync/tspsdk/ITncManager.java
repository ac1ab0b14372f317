/*
 * Defines the nine calls of a Binder service that keeps per-feature TnC state. The calls cover
 * listener registration, TncInfo lookup, acceptance and its withdrawal, a valid time in days, and
 * a feedback upload answered through an ICallBack. A client holds a Proxy that packs arguments
 * into a Parcel in declared order and blocks until the reply. The service's Stub unpacks them in
 * the same order, calls its implementation and writes any result back. Listener and callback
 * objects travel as binders and arrive at the service as ITncListener and ICallBack Proxies, so
 * the service's later calls on them cross back into the client's process.
 */
package com.melbevan.sync.tspsdk;

/**
 * The TnC service's interface, carried over Binder. TncManager calls it through the Proxy; the
 * service implements the Stub.
 */
public interface ITncManager extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements ITncManager
    {
        /**
         * Written first by every Proxy method and checked by enforceInterface in each case. A
         * mismatch throws SecurityException before any argument is read.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.tspsdk.ITncManager";
        /**
         * Codes 1 to 9 select the method. Proxy and Stub must use identical numbers, since
         * changing one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_registerTncListener = 1;
        static final int TRANSACTION_unregisterTncListener = 2;
        static final int TRANSACTION_getTncInfo = 3;
        static final int TRANSACTION_setTncAccepted = 4;
        static final int TRANSACTION_isTncAccepted = 5;
        static final int TRANSACTION_uploadFeedbackContent = 6;
        static final int TRANSACTION_setTncValidTime = 7;
        static final int TRANSACTION_withdrawTncAccept = 8;
        static final int TRANSACTION_getTncValidTime = 9;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Lets queryLocalInterface hand this object straight back to callers in the same
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ITncManager interface, generating a proxy if needed.
         */
        public static ITncManager asInterface(android.os.IBinder obj)
        {
            // A null binder gives null rather than a Proxy that would fail on first use.
            if ((obj == null))
            {
                return null;
            }
            // A local Stub is returned as is. Otherwise each call creates a new Proxy around the
            // same remote binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITncManager)))
            {
                return ((ITncManager) iin);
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
                case TRANSACTION_registerTncListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The listener arrives as a binder and becomes a new Proxy here. The object
                    // later passed to unregisterTncListener is therefore a different Proxy, so
                    // matching must compare asBinder() results, not the listener objects.
                    ITncListener _arg1 = ITncListener.Stub.asInterface(data.readStrongBinder());
                    this.registerTncListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterTncListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Converted the same way as in registration, so the listener is a fresh Proxy
                    // here too.
                    ITncListener _arg1 = ITncListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterTncListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getTncInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The result is written after the no-exception header, in the order the Proxy
                    // reads it.
                    TncInfo _result = this.getTncInfo(_arg0);
                    reply.writeNoException();
                    // A 0 stands for null; a 1 is followed by the TncInfo's fields.
                    if ((_result != null))
                    {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel the object is being
                        // written as a return value.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else
                    {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setTncAccepted:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Three strings are read in the Proxy's order: feature, llId, then openId.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.setTncAccepted(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isTncAccepted:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    boolean _result = this.isTncAccepted(_arg0, _arg1);
                    reply.writeNoException();
                    // A boolean crosses as 1 or 0, and the Proxy treats any non-zero value as
                    // true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_uploadFeedbackContent:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // A null binder comes back from asInterface as null, so the implementation can
                    // receive no callback at all.
                    ICallBack _arg2 = ICallBack.Stub.asInterface(data.readStrongBinder());
                    this.uploadFeedbackContent(_arg0, _arg1, _arg2);
                    // The reply is written as soon as the implementation returns. Since the method
                    // returns nothing, any upload outcome reaches the caller only through the
                    // callback.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTncValidTime:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // days sits between the two strings, matching the Proxy's write order.
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    this.setTncValidTime(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_withdrawTncAccept:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.withdrawTncAccept(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getTncValidTime:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _result = this.getTncValidTime(_arg0, _arg1);
                    reply.writeNoException();
                    // The int result follows the no-exception header.
                    reply.writeInt(_result);
                    return true;
                }
                default:
                {
                    // Codes outside 1 to 9 and the descriptor query go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ITncManager
        {
            /**
             * The service's binder; every method transacts on it.
             */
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
            public void registerTncListener(String packageName, ITncListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // A null listener is sent as a null binder, which the Stub turns back into
                    // null.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // A two-way call: the client blocks until the service has handled the
                    // registration.
                    mRemote.transact(Stub.TRANSACTION_registerTncListener, _data, _reply, 0);
                    // Rethrows here any exception the service wrote into the reply.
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

            @Override
            public void unregisterTncListener(String packageName, ITncListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterTncListener, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public TncInfo getTncInfo(String feature) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                TncInfo _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    mRemote.transact(Stub.TRANSACTION_getTncInfo, _data, _reply, 0);
                    _reply.readException();
                    // Reads the presence flag the Stub wrote after the exception header; 0 means
                    // the service returned null.
                    if ((0 != _reply.readInt()))
                    {
                        _result = TncInfo.CREATOR.createFromParcel(_reply);
                    }
                    else
                    {
                        _result = null;
                    }
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                // Returned after finally has run; the TncInfo was fully read before the reply was
                // recycled.
                return _result;
            }

            @Override
            public void setTncAccepted(String feature, String llId, String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    _data.writeString(llId);
                    // The order feature, llId, openId must match the Stub's three reads.
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_setTncAccepted, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isTncAccepted(String feature, String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_isTncAccepted, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int read back counts as accepted.
                    _result = (0 != _reply.readInt());
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void uploadFeedbackContent(String voiceText, String feedbackId, ICallBack callBack) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(voiceText);
                    _data.writeString(feedbackId);
                    // The callback crosses as a binder, so the service's onSuccess or onFail calls
                    // come back into this process.
                    _data.writeStrongBinder((((callBack != null)) ? (callBack.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_uploadFeedbackContent, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setTncValidTime(String feature, int days, String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    // days is written as an int between feature and openId, the order the Stub
                    // reads them.
                    _data.writeInt(days);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_setTncValidTime, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void withdrawTncAccept(String feature, String llId, String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    _data.writeString(llId);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_withdrawTncAccept, _data, _reply, 0);
                    // Rethrows any exception the service reported for the withdrawal.
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTncValidTime(String feature, String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(feature);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_getTncValidTime, _data, _reply, 0);
                    _reply.readException();
                    // The int is read only after readException, because the Stub writes the header
                    // first.
                    _result = _reply.readInt();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Every method throws RemoteException. Through a Proxy, that covers transport failures and
     * exceptions rethrown from the service by readException.
     */
    public void registerTncListener(String packageName, ITncListener listener) throws android.os.RemoteException;

    public void unregisterTncListener(String packageName, ITncListener listener) throws android.os.RemoteException;

    public TncInfo getTncInfo(String feature) throws android.os.RemoteException;

    public void setTncAccepted(String feature, String llId, String openId) throws android.os.RemoteException;

    public boolean isTncAccepted(String feature, String openId) throws android.os.RemoteException;

    /**
     * There is no return value, so the caller learns any outcome only through callBack.
     */
    public void uploadFeedbackContent(String voiceText, String feedbackId, ICallBack callBack) throws android.os.RemoteException;

    public void setTncValidTime(String feature, int days, String openId) throws android.os.RemoteException;

    public void withdrawTncAccept(String feature, String llId, String openId) throws android.os.RemoteException;

    public int getTncValidTime(String feature, String openId) throws android.os.RemoteException;
}
