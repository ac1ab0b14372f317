/*
 * Defines the account service's Binder contract, with the same request and reply framing as
 * IAccountListener. A client turns the service binder into an IAccountManager with asInterface and
 * calls Proxy methods. These marshal the token and arguments, call transact, and unmarshal any
 * exception and result. Stub.onTransact on the service side reverses the steps and calls the
 * abstract methods. Callback objects of type IAccountListener, IAccountViewListener and
 * ILicensePlateChangeListener travel as strong binders and are rebuilt with their own asInterface,
 * so the service gets objects it can call back into the client's process. Results cover booleans
 * as ints, strings, nullable UserProfile values with a presence flag, and lists of BaiduAccount
 * written as typed lists. The code numbers and argument order must match on both sides.
 */
package com.melbevan.sync.accountmanager;

/**
 * The account service's interface, carried over Binder. FordAccountManager calls it through the
 * Proxy; the service implements the Stub.
 */
public interface IAccountManager extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements IAccountManager
    {
        /**
         * Interface token for this service. It differs from the listener's token, so a parcel
         * addressed to IAccountListener fails enforceInterface here even when its code number
         * matches.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.accountmanager.IAccountManager";
        /**
         * Codes 1 through 37 each name one method, and both sides must agree on every number.
         * Adding a method at the end keeps the existing numbers stable; inserting one in the
         * middle shifts every code after it.
         */
        static final int TRANSACTION_connectFordAccountService = 1;
        static final int TRANSACTION_accountConnectAccountService = 2;
        static final int TRANSACTION_informLoginSuccess = 3;
        static final int TRANSACTION_submitLoginInfo = 4;
        static final int TRANSACTION_getAccountList = 5;
        static final int TRANSACTION_deleteAccount = 6;
        static final int TRANSACTION_logout = 7;
        static final int TRANSACTION_getUserProfile = 8;
        static final int TRANSACTION_startLoginUI = 9;
        static final int TRANSACTION_startLogin = 10;
        static final int TRANSACTION_isLogin = 11;
        static final int TRANSACTION_setAutomaticLogin = 12;
        static final int TRANSACTION_isAutomaticLogin = 13;
        static final int TRANSACTION_faceIdLoginResult = 14;
        static final int TRANSACTION_getAccountToken = 15;
        static final int TRANSACTION_getCurrentUserInfo = 16;
        static final int TRANSACTION_accountViewFaceIdRegister = 17;
        static final int TRANSACTION_onFaceIdRegisterResult = 18;
        static final int TRANSACTION_accountViewLoginCancel = 19;
        static final int TRANSACTION_accountViewCheckAccountMaxLimit = 20;
        static final int TRANSACTION_onGetUserEmRegisterState = 21;
        static final int TRANSACTION_onRequestLicensePlateNumber = 22;
        static final int TRANSACTION_onSendLicensePlateNumber = 23;
        static final int TRANSACTION_registerLicensePlateChangeListener = 24;
        static final int TRANSACTION_unRegisterLicensePlateChangeListener = 25;
        static final int TRANSACTION_accountViewOpenDeveloperMode = 26;
        static final int TRANSACTION_accountViewOpenAccountListPage = 27;
        static final int TRANSACTION_accountViewContinueLogin = 28;
        static final int TRANSACTION_checkAccountValid = 29;
        static final int TRANSACTION_faceIdAutoLogin = 30;
        static final int TRANSACTION_onEnvironmentSet = 31;
        static final int TRANSACTION_onUserScaned = 32;
        static final int TRANSACTION_onBaiduLoadSuccess = 33;
        static final int TRANSACTION_accountViewGetBaiduQrCode = 34;
        static final int TRANSACTION_accountViewExchangeToken = 35;
        static final int TRANSACTION_accountViewFaceIdLogin = 36;
        static final int TRANSACTION_accountViewUploadEvent = 37;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // Registers this object under DESCRIPTOR so that a same-process asInterface call
            // returns it directly, with no Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAccountManager interface, generating a proxy if needed.
         */
        public static IAccountManager asInterface(android.os.IBinder obj)
        {
            // No binder means no service object. Callers get null and must check it before making
            // any call.
            if ((obj == null))
            {
                return null;
            }
            // In the service's own process this finds the registered Stub. In a client process it
            // returns null, and a Proxy is built instead.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAccountManager)))
            {
                return ((IAccountManager) iin);
            }
            // A fresh Proxy for each call. Two asInterface calls on the same binder give different
            // Java objects that send to the same remote.
            return new Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        /**
         * Service-side dispatch. Each case reads arguments in the order the matching Proxy method
         * writes them, calls the implementation, then writes the exception header and any result
         * in the order Proxy reads them back.
         */
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException
        {
            switch (code)
            {
                // Reports the interface name. No token check is made for this code.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_connectFordAccountService:
                {
                    // Every method case starts by checking the token. A mismatch throws before any
                    // argument is consumed.
                    data.enforceInterface(DESCRIPTOR);
                    // The client's listener arrives as a binder. A null binder gives a null
                    // listener. A binder from another process becomes an IAccountListener Proxy
                    // whose calls go back to the client. A binder from the service's own process
                    // comes back as the caller's own Stub.
                    IAccountListener _arg0 = IAccountListener.Stub.asInterface(data.readStrongBinder());
                    this.connectFordAccountService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountConnectAccountService:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The same conversion as above, but for the IAccountViewListener contract, so
                    // calls on the result reach whichever process registered it.
                    IAccountViewListener _arg0 = IAccountViewListener.Stub.asInterface(data.readStrongBinder());
                    this.accountConnectAccountService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_informLoginSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.informLoginSuccess(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_submitLoginInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.submitLoginInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAccountList:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // writeTypedList writes the element count, or -1 for a null list, and then
                    // each element behind a 1 or 0 presence flag. For example, two accounts go out
                    // as 2, 1, fields, 1, fields, and Proxy.getAccountList rebuilds them with
                    // createTypedArrayList.
                    java.util.List<BaiduAccount> _result = this.getAccountList();
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_deleteAccount:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.deleteAccount(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_logout:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Booleans travel as ints, and any nonzero value reads as true. The three
                    // values are read as openId, isPassive, reason, the same order Proxy.logout
                    // writes them.
                    boolean _arg1 = (0 != data.readInt());
                    String _arg2 = data.readString();
                    this.logout(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUserProfile:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _arg1 = (0 != data.readInt());
                    // The result may be null. Below, a 0 flag says so, and Proxy.getUserProfile
                    // returns null without reading any fields.
                    UserProfile _result = this.getUserProfile(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null))
                    {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is
                        // being sent back as a result, not as an argument.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else
                    {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_startLoginUI:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // An int and then a boolean encoded as an int. No range check on from is made
                    // here; any int reaches the implementation.
                    int _arg0 = data.readInt();
                    boolean _arg1 = (0 != data.readInt());
                    this.startLoginUI(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.startLogin();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The boolean answer follows the exception header as 1 or 0, and Proxy.isLogin
                    // reads it back with 0 != readInt.
                    boolean _result = this.isLogin(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setAutomaticLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    // Only the flag crosses the wire. The implementation receives true for any
                    // nonzero int the caller wrote.
                    this.setAutomaticLogin(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isAutomaticLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isAutomaticLogin();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_faceIdLoginResult:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _arg1 = (0 != data.readInt());
                    this.faceIdLoginResult(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAccountToken:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The token goes back with writeString, so a null token from the
                    // implementation reaches the client as null.
                    String _result = this.getAccountToken();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCurrentUserInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    // Same nullable encoding as getUserProfile: a 1 flag followed by fields, or a
                    // 0 flag alone, which the Proxy turns into null.
                    UserProfile _result = this.getCurrentUserInfo(_arg0);
                    reply.writeNoException();
                    if ((_result != null))
                    {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else
                    {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_accountViewFaceIdRegister:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.accountViewFaceIdRegister(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFaceIdRegisterResult:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The result flag arrives as an int. 1 means true and 0 means false, as
                    // written by Proxy.onFaceIdRegisterResult.
                    boolean _arg1 = (0 != data.readInt());
                    this.onFaceIdRegisterResult(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewLoginCancel:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The int code is passed through unchanged. No validation is made at this
                    // layer.
                    int _arg0 = data.readInt();
                    this.accountViewLoginCancel(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewCheckAccountMaxLimit:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Returns a boolean to the caller, so the client thread waits in transact
                    // until the implementation has decided.
                    boolean _result = this.accountViewCheckAccountMaxLimit();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_onGetUserEmRegisterState:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Although named like a notification, this call returns a boolean. The client
                    // blocks until the implementation answers.
                    boolean _result = this.onGetUserEmRegisterState(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_onRequestLicensePlateNumber:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onRequestLicensePlateNumber();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSendLicensePlateNumber:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onSendLicensePlateNumber(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerLicensePlateChangeListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The int key is read before the listener binder, matching the order
                    // Proxy.registerLicensePlateChangeListener writes them.
                    int _arg0 = data.readInt();
                    // asInterface builds a new Proxy each time. When the caller is in another
                    // process, the listener given here and the one later given to
                    // unRegisterLicensePlateChangeListener are distinct Java objects, so pairing
                    // them needs asBinder() or the key rather than reference equality.
                    ILicensePlateChangeListener _arg1 = ILicensePlateChangeListener.Stub.asInterface(data.readStrongBinder());
                    this.registerLicensePlateChangeListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterLicensePlateChangeListener:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Rebuilt exactly as in the register case. A null binder gives a null
                    // listener.
                    ILicensePlateChangeListener _arg1 = ILicensePlateChangeListener.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterLicensePlateChangeListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewOpenDeveloperMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.accountViewOpenDeveloperMode();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewOpenAccountListPage:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.accountViewOpenAccountListPage();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewContinueLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.accountViewContinueLogin();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkAccountValid:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.checkAccountValid(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_faceIdAutoLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _arg1 = (0 != data.readInt());
                    this.faceIdAutoLogin(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEnvironmentSet:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // A single boolean sent as an int flag. Nonzero reads as true.
                    boolean _arg0 = (0 != data.readInt());
                    this.onEnvironmentSet(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUserScaned:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onUserScaned();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onBaiduLoadSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onBaiduLoadSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewGetBaiduQrCode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.accountViewGetBaiduQrCode();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewExchangeToken:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Three strings read in the order accessToken, userCode, traceId. Any of them
                    // may be null, because readString returns null for a null written by
                    // writeString.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.accountViewExchangeToken(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewFaceIdLogin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.accountViewFaceIdLogin();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountViewUploadEvent:
                {
                    data.enforceInterface(DESCRIPTOR);
                    EventUploadList _arg0;
                    // Presence flag for a nullable EventUploadList. When the flag is 0 no fields
                    // are read and the implementation receives null.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = EventUploadList.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.accountViewUploadEvent(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Unknown codes go to Binder.onTransact, which returns false for any code it
                    // does not handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side of the service contract. Each method uses two pooled Parcels, blocks in
         * transact, reads the exception header and then any result, and recycles both Parcels in
         * finally, even when transact throws.
         */
        private static class Proxy implements IAccountManager
        {
            /**
             * The service binder this Proxy forwards to. It is fixed at construction and never
             * reassigned.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder()
            {
                // Returns the service binder itself, so passing this Proxy on to another parcel
                // sends the original binder rather than a wrapper.
                return mRemote;
            }

            @Override
            public void connectFordAccountService(IAccountListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // For a listener Stub this writes the Stub itself, so the service receives a
                    // binder that calls back into this process. A null listener is sent as a null
                    // binder.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_connectFordAccountService, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountConnectAccountService(IAccountViewListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same binder handoff for the view listener. The service rebuilds it with
                    // IAccountViewListener.Stub.asInterface.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_accountConnectAccountService, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void informLoginSuccess(String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single nullable string. The Stub reads it back with readString in the
                    // informLoginSuccess case.
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_informLoginSuccess, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void submitLoginInfo(String qrCode) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(qrCode);
                    mRemote.transact(Stub.TRANSACTION_submitLoginInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public java.util.List<BaiduAccount> getAccountList() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.util.List<BaiduAccount> _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAccountList, _data, _reply, 0);
                    _reply.readException();
                    // Reads the count and then each flagged element. A count of -1 returns a null
                    // list, and a 0 flag inside the list adds a null entry.
                    _result = _reply.createTypedArrayList(BaiduAccount.CREATOR);
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                // Returned only after both Parcels have been recycled. The list is already a
                // separate object built from the reply, so it stays valid.
                return _result;
            }

            @Override
            public void deleteAccount(String accountId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accountId);
                    mRemote.transact(Stub.TRANSACTION_deleteAccount, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void logout(String openId, boolean isPassive, String reason) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    // Writes the boolean as 1 or 0, between the two strings, to match the read
                    // order in the Stub's logout case.
                    _data.writeInt(((isPassive) ? (1) : (0)));
                    _data.writeString(reason);
                    mRemote.transact(Stub.TRANSACTION_logout, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public UserProfile getUserProfile(String openId, boolean fromCache) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                UserProfile _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    // The fromCache boolean goes after openId, matching the Stub's getUserProfile
                    // case, which reads a string and then an int.
                    _data.writeInt(((fromCache) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_getUserProfile, _data, _reply, 0);
                    _reply.readException();
                    // A 0 flag means the service returned null, so no UserProfile fields follow
                    // and none are read.
                    if ((0 != _reply.readInt()))
                    {
                        _result = UserProfile.CREATOR.createFromParcel(_reply);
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
                // A null result is possible here, so callers must check before using the profile.
                return _result;
            }

            @Override
            public void startLoginUI(int from, boolean hasFaceId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int from is written first and the boolean second, in the order the
                    // Stub's startLoginUI case reads them.
                    _data.writeInt(from);
                    _data.writeInt(((hasFaceId) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_startLoginUI, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startLogin() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startLogin, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isLogin(String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_isLogin, _data, _reply, 0);
                    _reply.readException();
                    // The answer is decoded from the int that follows the exception header. If
                    // readException threw, this line is never reached.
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
            public void setAutomaticLogin(boolean isAutomatic) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the boolean flag. The service applies it in setAutomaticLogin.
                    _data.writeInt(((isAutomatic) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_setAutomaticLogin, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAutomaticLogin() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isAutomaticLogin, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero reply int reads as true. The Stub writes only 1 or 0.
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
            public void faceIdLoginResult(String openId, boolean isSuccess) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    // The success flag follows openId, matching the Stub's faceIdLoginResult case.
                    _data.writeInt(((isSuccess) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_faceIdLoginResult, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAccountToken() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAccountToken, _data, _reply, 0);
                    _reply.readException();
                    // May return null when the service's getAccountToken returned null.
                    _result = _reply.readString();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public UserProfile getCurrentUserInfo(boolean fromCache) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                UserProfile _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The only argument is the fromCache flag written as an int. The nullable
                    // profile comes back the same way as in getUserProfile.
                    _data.writeInt(((fromCache) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_getCurrentUserInfo, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt()))
                    {
                        _result = UserProfile.CREATOR.createFromParcel(_reply);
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
                // Can be null, as decoded from the presence flag above.
                return _result;
            }

            @Override
            public void accountViewFaceIdRegister(String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_accountViewFaceIdRegister, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFaceIdRegisterResult(String openId, boolean success) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    // The success flag follows openId, in the order the Stub's
                    // onFaceIdRegisterResult case reads them.
                    _data.writeInt(((success) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_onFaceIdRegisterResult, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewLoginCancel(int code) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int code is passed as is. Any meaning it has is decided by the
                    // implementation.
                    _data.writeInt(code);
                    mRemote.transact(Stub.TRANSACTION_accountViewLoginCancel, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean accountViewCheckAccountMaxLimit() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_accountViewCheckAccountMaxLimit, _data, _reply, 0);
                    _reply.readException();
                    // The service's yes-or-no answer. The client thread has been blocked in
                    // transact until it arrived.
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
            public boolean onGetUserEmRegisterState(String openId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_onGetUserEmRegisterState, _data, _reply, 0);
                    _reply.readException();
                    // Decoded like every other boolean reply, as a nonzero check on the int after
                    // the header.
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
            public void onSendLicensePlateNumber(String carPlateMsg) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The plate text is sent as a nullable string. The service receives exactly
                    // what was passed, including null.
                    _data.writeString(carPlateMsg);
                    mRemote.transact(Stub.TRANSACTION_onSendLicensePlateNumber, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerLicensePlateChangeListener(int key, ILicensePlateChangeListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The key is written before the listener binder. Swapping these two writes
                    // would make the Stub read the binder's bytes as the int.
                    _data.writeInt(key);
                    // A local listener Stub is sent as itself, so the service can call it back in
                    // this process. A null listener is sent as a null binder.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerLicensePlateChangeListener, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterLicensePlateChangeListener(int key, ILicensePlateChangeListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(key);
                    // The unregister call sends the same key-then-binder layout as the register
                    // call.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unRegisterLicensePlateChangeListener, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewOpenDeveloperMode() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_accountViewOpenDeveloperMode, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewOpenAccountListPage() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_accountViewOpenAccountListPage, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewContinueLogin() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_accountViewContinueLogin, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean checkAccountValid(String accessToken) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accessToken);
                    mRemote.transact(Stub.TRANSACTION_checkAccountValid, _data, _reply, 0);
                    _reply.readException();
                    // The validity answer for the given accessToken, read after readException has
                    // confirmed no remote exception.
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
            public void faceIdAutoLogin(String accessToken, boolean isSuccess) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accessToken);
                    // The boolean is written after the token string, matching the Stub's
                    // faceIdAutoLogin case.
                    _data.writeInt(((isSuccess) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_faceIdAutoLogin, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onEnvironmentSet(boolean isDebug) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the isDebug flag as 1 or 0. The Stub reads any nonzero as true.
                    _data.writeInt(((isDebug) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_onEnvironmentSet, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onUserScaned() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onUserScaned, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onBaiduLoadSuccess() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onBaiduLoadSuccess, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewGetBaiduQrCode() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_accountViewGetBaiduQrCode, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewExchangeToken(String accessToken, String userCode, String traceId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accessToken);
                    _data.writeString(userCode);
                    // The three strings are written in the order accessToken, userCode, traceId.
                    // The Stub reads them back in that same order.
                    _data.writeString(traceId);
                    mRemote.transact(Stub.TRANSACTION_accountViewExchangeToken, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewFaceIdLogin() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_accountViewFaceIdLogin, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void accountViewUploadEvent(EventUploadList eventUploadList) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null eventUploadList is sent as a single 0 flag. The Stub then passes null
                    // to accountViewUploadEvent.
                    if ((eventUploadList != null))
                    {
                        _data.writeInt(1);
                        // Flag 0 marks the object as an argument rather than a return value.
                        eventUploadList.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_accountViewUploadEvent, _data, _reply, 0);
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
     * Every method declares RemoteException because, through Proxy, any call can fail when the
     * service process dies or the transaction is not delivered. Every call blocks the caller until
     * the service returns.
     */
    public void connectFordAccountService(IAccountListener listener) throws android.os.RemoteException;
    public void accountConnectAccountService(IAccountViewListener listener) throws android.os.RemoteException;
    public void informLoginSuccess(String openId) throws android.os.RemoteException;
    public void submitLoginInfo(String qrCode) throws android.os.RemoteException;
    /**
     * Through Proxy this may return null when the service returned null, because a null list is
     * sent as count -1.
     */
    public java.util.List<BaiduAccount> getAccountList() throws android.os.RemoteException;
    public void deleteAccount(String accountId) throws android.os.RemoteException;
    public void logout(String openId, boolean isPassive, String reason) throws android.os.RemoteException;
    public UserProfile getUserProfile(String openId, boolean fromCache) throws android.os.RemoteException;
    public void startLoginUI(int from, boolean hasFaceId) throws android.os.RemoteException;
    public void startLogin() throws android.os.RemoteException;
    public boolean isLogin(String openId) throws android.os.RemoteException;
    public void setAutomaticLogin(boolean isAutomatic) throws android.os.RemoteException;
    public boolean isAutomaticLogin() throws android.os.RemoteException;
    public void faceIdLoginResult(String openId, boolean isSuccess) throws android.os.RemoteException;
    public String getAccountToken() throws android.os.RemoteException;
    public UserProfile getCurrentUserInfo(boolean fromCache) throws android.os.RemoteException;
    public void accountViewFaceIdRegister(String openId) throws android.os.RemoteException;
    public void onFaceIdRegisterResult(String openId, boolean success) throws android.os.RemoteException;
    public void accountViewLoginCancel(int code) throws android.os.RemoteException;
    public boolean accountViewCheckAccountMaxLimit() throws android.os.RemoteException;
    public boolean onGetUserEmRegisterState(String openId) throws android.os.RemoteException;
    public void onRequestLicensePlateNumber() throws android.os.RemoteException;
    public void onSendLicensePlateNumber(String carPlateMsg) throws android.os.RemoteException;
    /**
     * The key and the listener both reach the service. Pairing a register call with its unregister
     * call relies on the key or the listener's binder, not on the listener's Java object.
     */
    public void registerLicensePlateChangeListener(int key, ILicensePlateChangeListener listener) throws android.os.RemoteException;
    public void unRegisterLicensePlateChangeListener(int key, ILicensePlateChangeListener listener) throws android.os.RemoteException;
    public void accountViewOpenDeveloperMode() throws android.os.RemoteException;
    public void accountViewOpenAccountListPage() throws android.os.RemoteException;
    public void accountViewContinueLogin() throws android.os.RemoteException;
    public boolean checkAccountValid(String accessToken) throws android.os.RemoteException;
    public void faceIdAutoLogin(String accessToken, boolean isSuccess) throws android.os.RemoteException;
    public void onEnvironmentSet(boolean isDebug) throws android.os.RemoteException;
    public void onUserScaned() throws android.os.RemoteException;
    public void onBaiduLoadSuccess() throws android.os.RemoteException;
    public void accountViewGetBaiduQrCode() throws android.os.RemoteException;
    public void accountViewExchangeToken(String accessToken, String userCode, String traceId) throws android.os.RemoteException;
    public void accountViewFaceIdLogin() throws android.os.RemoteException;
    public void accountViewUploadEvent(EventUploadList eventUploadList) throws android.os.RemoteException;
}
