/*
 * Adapts callbacks that arrive through the IAccountListener binder stub onto a wrapped
 * IFordAccountListener, logging each under the AccountSDK tag first. Most calls pass their
 * arguments straight to the same-named method. onAccountListUI and onCancelLoginUI map onto
 * onAccountListView and onCancelLoginView. When the wrapped listener is null, void callbacks
 * become logged no-ops and isBaiduInSandbox answers false.
 */
package com.melbevan.sync.accountmanager;

import android.os.RemoteException;
import android.util.Log;

public class FaceOsLocalListener extends IAccountListener.Stub {

    /**
     * Target of every forwarded call; it is set only in the constructor and may be null.
     */
    private IFordAccountListener mLocalListener;

    /**
     * Stores the listener as given; a null argument is accepted here and only reported when a
     * callback arrives.
     */
    public FaceOsLocalListener(IFordAccountListener listener) {
        mLocalListener = listener;
    }

    /**
     * A RemoteException thrown by the wrapped listener is not caught, so it propagates out of the
     * stub method.
     */
    @Override
    public void onConnected() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onConnected");
        if (checkListener()) {
            mLocalListener.onConnected();
        }
    }

    @Override
    public void onDisconnected() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onDisconnected");
        if (checkListener()) {
            mLocalListener.onDisconnected();
        }
    }

    @Override
    public void onGetBaiduQrcode() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onGetBaiduQrcode");
        if (checkListener()) {
            mLocalListener.onGetBaiduQrcode();
        }
    }

    @Override
    public void onFordAccountLoginSuccess(UserProfile userProfile) throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onFordAccountLoginSuccess");
        if (checkListener()) {
            mLocalListener.onFordAccountLoginSuccess(userProfile);
        }
    }

    /**
     * Both the open id and the message are passed on in the same order.
     */
    @Override
    public void onFordAccountLoginError(String openId,String msg) throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onFordAccountLoginError");
        if (checkListener()) {
            mLocalListener.onFordAccountLoginError(openId,msg);
        }
    }

    @Override
    public void onAccountLoginSuccess() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onAccountLoginSuccess");
        if (checkListener()) {
            mLocalListener.onAccountLoginSuccess();
        }
    }

    @Override
    public void onAccountLoginError(String msg) throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onAccountLoginError");
        if (checkListener()) {
            mLocalListener.onAccountLoginError(msg);
        }
    }

    @Override
    public void onFordAccountLogoutSuccess(String openId) throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onFordAccountLogoutSuccess");
        if (checkListener()) {
            mLocalListener.onFordAccountLogoutSuccess(openId);
        }
    }

    @Override
    public void onFordAccountLogoutError(String msg) throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onFordAccountLogoutError");
        if (checkListener()) {
            mLocalListener.onFordAccountLogoutError(msg);
        }
    }

    @Override
    public void onAccountLogoutSuccess() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onAccountLogoutSuccess");
        if (checkListener()) {
            mLocalListener.onAccountLogoutSuccess();
        }
    }

    @Override
    public void onAccountLogoutError(String msg) throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onAccountLogoutError");
        if (checkListener()) {
            mLocalListener.onAccountLogoutError(msg);
        }
    }

    /**
     * The only callback that returns a value; the wrapped listener's answer is sent back to the
     * remote caller.
     */
    @Override
    public boolean isBaiduInSandbox() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener isBaiduInSandbox");
        if (checkListener()) {
            return mLocalListener.isBaiduInSandbox();
        } else {
            // With no listener, the remote side receives false.
            return false;
        }
    }

    @Override
    public void onAccountListUI() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onAccountListUI");
        if (checkListener()) {
            // The remote UI callback is delivered under a different name, onAccountListView.
            mLocalListener.onAccountListView();
        }
    }

    @Override
    public void onFaceIdLogin() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onFaceIdLogin");
        if (checkListener()) {
            mLocalListener.onFaceIdLogin();
        }
    }

    @Override
    public void onCancelLoginUI() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onCancelLoginUI");
        if (checkListener()) {
            // Likewise delivered under a different name, onCancelLoginView.
            mLocalListener.onCancelLoginView();
        }
    }

    @Override
    public void onFaceIdRegister(String accountId) throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onFaceIdRegister");
        if (checkListener()) {
            mLocalListener.onFaceIdRegister(accountId);
        }
    }

    @Override
    public void onRequestLicensePlateNumber() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onRequestLicensePlateNumber");
        if (checkListener()) {
            mLocalListener.onRequestLicensePlateNumber();
        }
    }

    @Override
    public void onOpenDeveloperMode() throws RemoteException {
        Log.i("AccountSDK", "FaceOsLocalListener onOpenDeveloperMode");
        if (checkListener()) {
            mLocalListener.onOpenDeveloperMode();
        }
    }

    /**
     * Logs an error on every miss, so a null listener produces one error entry per remote
     * callback.
     */
    private boolean checkListener() {
        if (mLocalListener != null) {
            return true;
        }
        Log.e("AccountSDK", "FaceOsLocalListener mLocalListener == null");
        return false;
    }

}
