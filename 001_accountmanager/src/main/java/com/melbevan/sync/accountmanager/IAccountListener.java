/*
 * Carries account-event callbacks across processes over Android Binder. A caller holding an
 * IBinder calls asInterface, which returns the local Stub when the object lives in the same
 * process and wraps the binder in Proxy when it does not. Each Proxy method writes the interface
 * token and its arguments into a pooled Parcel, then calls transact with that method's code and
 * waits for the reply. On the receiving side, Stub.onTransact checks the token, reads the
 * arguments in the same order, calls the abstract method and writes an exception header and any
 * result. The transaction codes and the argument order form the wire contract, so both processes
 * must be built against the same version of this interface. Every call passes flag 0, so the
 * caller blocks until the implementation returns.
 */
package com.melbevan.sync.accountmanager;

/**
 * FaceOS-side callbacks from the account service, carried over Binder. FaceOsLocalListener
 * implements the Stub and hands each call to an IFordAccountListener.
 */
public interface IAccountListener extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements IAccountListener
    {
        /**
         * The interface token. Every request starts with it, and enforceInterface checks it before
         * anything else is read. It is also the key under which the constructor registers the
         * stub, which is what lets queryLocalInterface find it, so both sides must use exactly
         * this string.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.accountmanager.IAccountListener";
        /**
         * Each code names one method on the wire, numbered from 1 upward. Renumbering or
         * reordering these on only one side makes a call land in the wrong case or fall through to
         * default.
         */
        static final int TRANSACTION_onConnected = 1;
        static final int TRANSACTION_onDisconnected = 2;
        static final int TRANSACTION_onGetBaiduQrcode = 3;
        static final int TRANSACTION_onFordAccountLoginSuccess = 4;
        static final int TRANSACTION_onFordAccountLoginError = 5;
        static final int TRANSACTION_onAccountLoginSuccess = 6;
        static final int TRANSACTION_onAccountLoginError = 7;
        static final int TRANSACTION_onFordAccountLogoutSuccess = 8;
        static final int TRANSACTION_onFordAccountLogoutError = 9;
        static final int TRANSACTION_onAccountLogoutSuccess = 10;
        static final int TRANSACTION_onAccountLogoutError = 11;
        static final int TRANSACTION_isBaiduInSandbox = 12;
        static final int TRANSACTION_onAccountListUI = 13;
        static final int TRANSACTION_onFaceIdLogin = 14;
        static final int TRANSACTION_onCancelLoginUI = 15;
        static final int TRANSACTION_onFaceIdRegister = 16;
        static final int TRANSACTION_onRequestLicensePlateNumber = 17;
        static final int TRANSACTION_onOpenDeveloperMode = 18;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Registers this object under DESCRIPTOR on its own binder. A later
            // queryLocalInterface on the same binder then returns it, and asInterface can hand
            // back the object itself with no Proxy in between.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAccountListener interface, generating a proxy if needed.
         */
        public static IAccountListener asInterface(android.os.IBinder obj)
        {
            // A missing binder gives null, not a Proxy, so callers of asInterface must check the
            // result before using it.
            if ((obj == null))
            {
                return null;
            }
            // In the stub's own process this returns the object that was registered in the
            // constructor. For a binder from another process it returns null, and the code falls
            // through to build a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAccountListener)))
            {
                return ((IAccountListener) iin);
            }
            // A new Proxy is built on every call, so two calls with the same remote binder give
            // two distinct wrapper objects.
            return new Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        /**
         * Runs on the receiving side for every incoming call. The code picks the case, and each
         * case must read arguments in exactly the order the matching Proxy method wrote them.
         */
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException
        {
            switch (code)
            {
                // Answers a query for the interface name. This is the only case that does not call
                // enforceInterface first.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onConnected:
                {
                    // Rejects a parcel whose token is not DESCRIPTOR before any argument is read.
                    // A request meant for another interface that happens to share a code therefore
                    // never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    this.onConnected();
                    // The reply always begins with an exception header. Proxy reads it with
                    // readException before any result, so even calls that return nothing must
                    // write it.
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
                case TRANSACTION_onGetBaiduQrcode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onGetBaiduQrcode();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFordAccountLoginSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    UserProfile _arg0;
                    // A nullable parcelable arrives as an int flag and then, only when the flag is
                    // nonzero, the object's fields. For example, a Proxy given a null userProfile
                    // writes 0, so _arg0 here is null and no fields are read.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = UserProfile.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.onFordAccountLoginSuccess(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFordAccountLoginError:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The two strings are read in the order openId then msg, the same order
                    // Proxy.onFordAccountLoginError writes them. If the order changes on one side
                    // only, the values swap silently.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.onFordAccountLoginError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAccountLoginSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAccountLoginSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAccountLoginError:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onAccountLoginError(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFordAccountLogoutSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onFordAccountLogoutSuccess(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFordAccountLogoutError:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onFordAccountLogoutError(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAccountLogoutSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAccountLogoutSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAccountLogoutError:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onAccountLogoutError(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isBaiduInSandbox:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // This is the only callback that returns a value. After the exception header
                    // the boolean is written as the int 1 or 0, and Proxy turns it back with 0 !=
                    // readInt.
                    boolean _result = this.isBaiduInSandbox();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_onAccountListUI:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAccountListUI();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFaceIdLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFaceIdLogin();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCancelLoginUI:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onCancelLoginUI();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFaceIdRegister:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // writeString and readString both carry null, so an implementation can receive
                    // a null accountId.
                    String _arg0 = data.readString();
                    this.onFaceIdRegister(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRequestLicensePlateNumber:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onRequestLicensePlateNumber();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onOpenDeveloperMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onOpenDeveloperMode();
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Codes not listed above go to Binder.onTransact. It handles the platform's
                    // own codes and returns false for any code it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * The calling side of the contract. Each method obtains two Parcels from the pool, fills
         * _data, sends it to mRemote, reads _reply, and recycles both in finally, so they go back
         * to the pool even when transact throws RemoteException.
         */
        private static class Proxy implements IAccountListener
        {
            /**
             * Set once in the constructor and never reassigned. Every call from this Proxy goes to
             * this one remote binder.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder()
            {
                // Returns the wrapped remote binder, not this object. Code that writes this
                // listener into another parcel therefore passes the original binder rather than a
                // wrapper around a wrapper.
                return mRemote;
            }

            @Override
            public void onConnected() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onConnected, _data, _reply, 0);
                    // Rethrows an exception that the receiving side recorded in the reply header.
                    // It must run before any result is read, because the result follows the
                    // header.
                    _reply.readException();
                }
                finally
                {
                    // After recycle the Parcels are back in the pool and must not be touched
                    // again. That is why results are copied into locals inside the try block.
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
            public void onGetBaiduQrcode() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onGetBaiduQrcode, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFordAccountLoginSuccess(UserProfile userProfile) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence flag that Stub.onTransact reads. The value is 1 and then
                    // the profile's fields when present, and 0 alone when null.
                    if ((userProfile != null))
                    {
                        _data.writeInt(1);
                        // Flag 0 marks this as an argument, not a return value, unlike the reply
                        // path in IAccountManager, which passes PARCELABLE_WRITE_RETURN_VALUE.
                        userProfile.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onFordAccountLoginSuccess, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFordAccountLoginError(String openId, String msg) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    _data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_onFordAccountLoginError, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAccountLoginSuccess() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAccountLoginSuccess, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAccountLoginError(String msg) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_onAccountLoginError, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFordAccountLogoutSuccess(String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_onFordAccountLogoutSuccess, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFordAccountLogoutError(String msg) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_onFordAccountLogoutError, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAccountLogoutSuccess() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAccountLogoutSuccess, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAccountLogoutError(String msg) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_onAccountLogoutError, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isBaiduInSandbox() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isBaiduInSandbox, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int reads as true. The Stub only ever writes 1 or 0.
                    _result = (0 != _reply.readInt());
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                // Returned after finally has recycled both Parcels. This is safe because _result
                // is a plain boolean copied out beforehand.
                return _result;
            }

            @Override
            public void onAccountListUI() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAccountListUI, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFaceIdLogin() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onFaceIdLogin, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCancelLoginUI() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onCancelLoginUI, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFaceIdRegister(String accountId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accountId);
                    mRemote.transact(Stub.TRANSACTION_onFaceIdRegister, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRequestLicensePlateNumber() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onRequestLicensePlateNumber, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onOpenDeveloperMode() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onOpenDeveloperMode, _data, _reply, 0);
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
     * Every method declares RemoteException because, when called through Proxy, the call can fail
     * if the other process dies or the transaction cannot be delivered.
     */
    public void onConnected() throws android.os.RemoteException;
    public void onDisconnected() throws android.os.RemoteException;
    public void onGetBaiduQrcode() throws android.os.RemoteException;
    public void onFordAccountLoginSuccess(UserProfile userProfile) throws android.os.RemoteException;
    public void onFordAccountLoginError(String openId, String msg) throws android.os.RemoteException;
    public void onAccountLoginSuccess() throws android.os.RemoteException;
    public void onAccountLoginError(String msg) throws android.os.RemoteException;
    public void onFordAccountLogoutSuccess(String openId) throws android.os.RemoteException;
    public void onFordAccountLogoutError(String msg) throws android.os.RemoteException;
    public void onAccountLogoutSuccess() throws android.os.RemoteException;
    public void onAccountLogoutError(String msg) throws android.os.RemoteException;
    /**
     * The only method whose caller waits for a value. Through Proxy, the calling thread blocks
     * until the implementation in the other process returns.
     */
    public boolean isBaiduInSandbox() throws android.os.RemoteException;
    public void onAccountListUI() throws android.os.RemoteException;
    public void onFaceIdLogin() throws android.os.RemoteException;
    public void onCancelLoginUI() throws android.os.RemoteException;
    public void onFaceIdRegister(String accountId) throws android.os.RemoteException;
    public void onRequestLicensePlateNumber() throws android.os.RemoteException;
    public void onOpenDeveloperMode() throws android.os.RemoteException;
}
