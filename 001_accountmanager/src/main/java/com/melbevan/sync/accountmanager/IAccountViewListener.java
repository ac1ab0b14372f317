/*
 * Defines six account-view callbacks and their Binder transport. Stub.asInterface turns an IBinder
 * into either the local listener or a Proxy. Each Proxy method writes the interface token and its
 * arguments into a Parcel and calls transact with a fixed code. On the receiving side,
 * Stub.onTransact checks the token, reads the arguments in the same order and calls the matching
 * method. The two ends share only DESCRIPTOR and the transaction numbers, so both must agree with
 * the peer. Every call is synchronous: the Proxy waits until the receiver has run the callback and
 * written its reply.
 */
package com.melbevan.sync.accountmanager;

/**
 * Account-view callbacks from the account service, carried over Binder. AccountLocalListener
 * implements the Stub and hands each call to the app's listener.
 */
public interface IAccountViewListener extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements IAccountViewListener
    {
        /**
         * Every Proxy call writes this string as the interface token, and enforceInterface checks
         * it; a peer using a different string fails every call except INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.accountmanager.IAccountViewListener";
        /**
         * Codes 1 to 6 name the callbacks on the wire; the Proxy and onTransact must use the same
         * number for each method, and renumbering one breaks any peer still built with the old
         * value.
         */
        static final int TRANSACTION_onConnected = 1;
        static final int TRANSACTION_onDisconnected = 2;
        static final int TRANSACTION_accountViewGetBaiduQrCodeResult = 3;
        static final int TRANSACTION_accountViewLoginResult = 4;
        static final int TRANSACTION_accountViewFaceIdRegisterResult = 5;
        static final int TRANSACTION_accountViewRefreshView = 6;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface finds
            // it when caller and listener share a process and the calls skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAccountViewListener interface, generating a proxy if needed.
         */
        public static IAccountViewListener asInterface(android.os.IBinder obj)
        {
            // A null binder gives a null listener rather than a Proxy, so callers must check the
            // result.
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check skips a local object registered under this descriptor that does
            // not implement the interface; in that case, or when the binder is remote, a Proxy is
            // built.
            if (((iin != null) && (iin instanceof IAccountViewListener)))
            {
                return ((IAccountViewListener) iin);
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
                // Answers the standard descriptor query, so a peer can learn which interface this
                // binder serves.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onConnected:
                {
                    // Throws if the caller did not first write the same interface token, so
                    // arguments meant for another interface are never read as these.
                    data.enforceInterface(DESCRIPTOR);
                    this.onConnected();
                    // Marks a normal return for the Proxy's readException; if the callback throws,
                    // this line is not reached.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDisconnected:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDisconnected();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewGetBaiduQrCodeResult:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.accountViewGetBaiduQrCodeResult(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewLoginResult:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: any non-zero value is true, matching the 1 or 0 the
                    // Proxy writes.
                    boolean _arg0 = (0 != data.readInt());
                    UserProfile _arg1;
                    // A nullable parcelable is preceded by a presence flag: 1 means a UserProfile
                    // follows and is read by its CREATOR, and 0 means null with nothing after it.
                    if ((0 != data.readInt()))
                    {
                        _arg1 = UserProfile.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg1 = null;
                    }
                    this.accountViewLoginResult(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewFaceIdRegisterResult:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The open id is read before the boolean because the Proxy writes them in that
                    // order; swapping either side misreads both values.
                    String _arg0 = data.readString();
                    boolean _arg1 = (0 != data.readInt());
                    this.accountViewFaceIdRegisterResult(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewRefreshView:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ViewMessage _arg0;
                    if ((0 != data.readInt()))
                    {
                        _arg0 = ViewMessage.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.accountViewRefreshView(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Unknown codes go to Binder, which handles its own system codes and returns
                    // false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side, used when the listener lives in another process; it holds only the remote
         * binder and turns each call into one transaction.
         */
        private static class Proxy implements IAccountViewListener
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

            @Override
            public void onConnected() throws android.os.RemoteException
            {
                // Parcels come from the platform pool and are recycled in finally, so they go back
                // even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous: the thread blocks until the remote
                    // onTransact returns, and a dead remote surfaces as a RemoteException.
                    mRemote.transact(Stub.TRANSACTION_onConnected, _data, _reply, 0);
                    // Rethrows an exception that the remote side recorded in the reply; otherwise
                    // the call returns normally.
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDisconnected() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onDisconnected, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewGetBaiduQrCodeResult(String imgPath) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null imgPath is written as a null string and arrives as null on the other
                    // side.
                    _data.writeString(imgPath);
                    mRemote.transact(Stub.TRANSACTION_accountViewGetBaiduQrCodeResult, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewLoginResult(boolean success, UserProfile userProfile) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((success) ? (1) : (0)));
                    // A null profile is sent as the 0 flag alone, so onTransact passes null on; a
                    // non-null profile is flagged 1 and then writes its three strings.
                    if ((userProfile != null))
                    {
                        _data.writeInt(1);
                        userProfile.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_accountViewLoginResult, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewFaceIdRegisterResult(String openId, boolean result) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    _data.writeInt(((result) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_accountViewFaceIdRegisterResult, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewRefreshView(ViewMessage msg) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Uses the same presence-flag scheme as the login result: 0 for null, or 1
                    // followed by the from int and the face-id byte.
                    if ((msg != null))
                    {
                        _data.writeInt(1);
                        msg.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_accountViewRefreshView, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each method declares RemoteException because, through a Proxy, it is a Binder call that
     * fails if the receiving process has died.
     */
    public void onConnected() throws android.os.RemoteException;
    public void onDisconnected() throws android.os.RemoteException;
    public void accountViewGetBaiduQrCodeResult(String imgPath) throws android.os.RemoteException;
    public void accountViewLoginResult(boolean success, UserProfile userProfile) throws android.os.RemoteException;
    public void accountViewFaceIdRegisterResult(String openId, boolean result) throws android.os.RemoteException;
    public void accountViewRefreshView(ViewMessage msg) throws android.os.RemoteException;
}
