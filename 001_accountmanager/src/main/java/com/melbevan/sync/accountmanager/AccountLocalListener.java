/*
 * Relays account view callbacks that arrive through the IAccountViewListener binder stub to a
 * wrapped IAccountViewListener in the same process. Each callback logs under the AccountSDK tag.
 * It then forwards its arguments unchanged, but only when the wrapped listener is non-null, so a
 * missing listener turns every call into a logged no-op.
 */
package com.melbevan.sync.accountmanager;

import android.os.RemoteException;
import android.util.Log;

public class AccountLocalListener extends IAccountViewListener.Stub {

    /**
     * Target of every forwarded call. It is set once in the constructor and may be null, which
     * each callback checks before forwarding.
     */
    private IAccountViewListener mLocalListener;

    public AccountLocalListener(IAccountViewListener listener) {
        this.mLocalListener = listener;
    }

    /**
     * A RemoteException thrown by the wrapped listener is not caught, so it propagates out of the
     * stub method.
     */
    @Override
    public void onConnected() throws RemoteException {
        Log.i("AccountSDK", "AccountLocalListener onConnected");
        if (checkListener()) {
            mLocalListener.onConnected();
        }
    }

    @Override
    public void onDisconnected() throws RemoteException {
        Log.i("AccountSDK", "AccountLocalListener onDisconnected");
        if (checkListener()) {
            mLocalListener.onDisconnected();
        }
    }

    @Override
    public void accountViewGetBaiduQrCodeResult(String imgPath) throws RemoteException {
        Log.i("AccountSDK", "AccountLocalListener accountViewGetBaiduQrCodeResult");
        if (checkListener()) {
            mLocalListener.accountViewGetBaiduQrCodeResult(imgPath);
        }
    }

    @Override
    public void accountViewLoginResult(boolean success, UserProfile userProfile) throws RemoteException {
        Log.i("AccountSDK", "AccountLocalListener accountViewLoginResult");
        if (checkListener()) {
            mLocalListener.accountViewLoginResult(success, userProfile);
        }
    }

    @Override
    public void accountViewFaceIdRegisterResult(String openId, boolean result) throws RemoteException {
        Log.i("AccountSDK", "AccountLocalListener accountViewFaceIdRegisterResult");
        if (checkListener()) {
            mLocalListener.accountViewFaceIdRegisterResult(openId, result);
        }
    }

    @Override
    public void accountViewRefreshView(ViewMessage msg) throws RemoteException {
        Log.i("AccountSDK", "AccountLocalListener accountViewShowView");
        if (checkListener()) {
            mLocalListener.accountViewRefreshView(msg);
        }
    }

    /**
     * Shared gate for all six callbacks. It logs an error on every miss, so a null listener leaves
     * one error line per incoming call.
     */
    private boolean checkListener() {
        if (mLocalListener != null) {
            return true;
        }
        Log.e("AccountSDK", "AccountLocalListener mLocalListener == null");
        return false;
    }


}
