package com.melbevan.sync.stubs.accountservice;

import android.os.RemoteException;
import android.text.TextUtils;

import com.melbevan.sync.accountmanager.BaiduAccount;
import com.melbevan.sync.accountmanager.EventUpload;
import com.melbevan.sync.accountmanager.EventUploadList;
import com.melbevan.sync.accountmanager.FordAccountManager;
import com.melbevan.sync.accountmanager.IAccountListener;
import com.melbevan.sync.accountmanager.IAccountManager;
import com.melbevan.sync.accountmanager.IAccountViewListener;
import com.melbevan.sync.accountmanager.ILicensePlateChangeListener;
import com.melbevan.sync.accountmanager.UserProfile;
import com.melbevan.sync.accountmanager.ViewMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stands in for the head unit's account service (com.melbevan.sync.accountservice /
 * .service.AccountManagerService). It keeps the logged-in accounts, settings, face-ID
 * registrations and plate listeners, answers from them, relays FaceOS requests to the registered
 * IAccountListener and results to the registered IAccountViewListener.
 */
public class AccountServiceStandIn extends IAccountManager.Stub {

    /** accountViewCheckAccountMaxLimit answers true from this many logged-in accounts on. */
    public static final int MAX_ACCOUNTS = 3;

    private final Map<String, BaiduAccount> mAccounts = new LinkedHashMap<>();
    private final Set<String> mFaceIds = new HashSet<>();
    private final Map<Integer, ILicensePlateChangeListener> mPlateListeners = new HashMap<>();
    private final List<EventUpload> mEvents = new ArrayList<>();
    private String mCurrentToken;
    private boolean mAutomaticLogin;
    private boolean mDebugEnvironment;
    private String mPlateNumber;
    private IAccountListener mFaceOs;
    private IAccountViewListener mView;

    private interface Call<L> {
        void to(L listener) throws RemoteException;
    }

    /** Calls back a listener if one is registered. */
    private static <L> void tell(L listener, Call<L> call) throws RemoteException {
        if (listener != null) {
            call.to(listener);
        }
    }

    public boolean isDebugEnvironment() {
        return mDebugEnvironment;
    }

    public List<EventUpload> getUploadedEvents() {
        return mEvents;
    }

    /** Logs the token in as the current account and tells FaceOS; returns its profile, or null. */
    private UserProfile login(String token, boolean ford) throws RemoteException {
        if (TextUtils.isEmpty(token)) {
            tell(mFaceOs, l -> {
                if (ford) {
                    l.onFordAccountLoginError(token, "empty token");
                } else {
                    l.onAccountLoginError("empty token");
                }
            });
            return null;
        }
        mAccounts.put(token, new BaiduAccount(token, null, null, true, System.currentTimeMillis()));
        mCurrentToken = token;
        UserProfile profile = getUserProfile(token, true);
        tell(mFaceOs, l -> {
            if (ford) {
                l.onFordAccountLoginSuccess(profile);
            } else {
                l.onAccountLoginSuccess();
            }
        });
        return profile;
    }

    private boolean remove(String token) {
        if (Objects.equals(token, mCurrentToken)) {
            mCurrentToken = null;
        }
        return mAccounts.remove(token) != null;
    }

    @Override
    public void connectFordAccountService(IAccountListener listener) {
        mFaceOs = listener;
    }

    @Override
    public void accountConnectAccountService(IAccountViewListener listener) {
        mView = listener;
    }

    @Override
    public void informLoginSuccess(String openId) throws RemoteException {
        login(openId, true);
    }

    @Override
    public void submitLoginInfo(String qrCode) throws RemoteException {
        tell(mView, l -> l.accountViewGetBaiduQrCodeResult(qrCode));
    }

    @Override
    public List<BaiduAccount> getAccountList() {
        for (BaiduAccount account : mAccounts.values()) {
            account.setmIsActive(account.getOpenId().equals(mCurrentToken));
        }
        return new ArrayList<>(mAccounts.values());
    }

    @Override
    public void deleteAccount(String accountId) {
        remove(accountId);
    }

    @Override
    public void logout(String openId, boolean isPassive, String reason) throws RemoteException {
        boolean known = remove(openId);
        String error = "unknown token " + openId;
        boolean baidu = FordAccountManager.REASON_BAIDU.equals(reason);
        tell(mFaceOs, l -> {
            if (baidu && known) {
                l.onAccountLogoutSuccess();
            } else if (baidu) {
                l.onAccountLogoutError(error);
            } else if (known) {
                l.onFordAccountLogoutSuccess(openId);
            } else {
                l.onFordAccountLogoutError(error);
            }
        });
    }

    @Override
    public UserProfile getUserProfile(String openId, boolean fromCache) {
        BaiduAccount account = mAccounts.get(openId);
        return account == null ? null
                : new UserProfile(account.getOpenId(), account.getFirstName(), account.getLastName());
    }

    @Override
    public void startLoginUI(int from, boolean hasFaceId) throws RemoteException {
        tell(mView, l -> l.accountViewRefreshView(new ViewMessage(from, hasFaceId)));
    }

    @Override
    public void startLogin() throws RemoteException {
        startLoginUI(FordAccountManager.FROM_OTHER, mFaceIds.contains(mCurrentToken));
    }

    @Override
    public boolean isLogin(String openId) {
        return mAccounts.containsKey(openId);
    }

    @Override
    public void setAutomaticLogin(boolean isAutomatic) {
        mAutomaticLogin = isAutomatic;
    }

    @Override
    public boolean isAutomaticLogin() {
        return mAutomaticLogin;
    }

    @Override
    public void faceIdLoginResult(String openId, boolean isSuccess) throws RemoteException {
        UserProfile profile = isSuccess ? login(openId, true) : null;
        tell(mView, l -> l.accountViewLoginResult(profile != null, profile));
    }

    @Override
    public String getAccountToken() {
        return mCurrentToken;
    }

    @Override
    public UserProfile getCurrentUserInfo(boolean fromCache) {
        return getUserProfile(mCurrentToken, fromCache);
    }

    @Override
    public void accountViewFaceIdRegister(String openId) throws RemoteException {
        tell(mFaceOs, l -> l.onFaceIdRegister(openId));
    }

    @Override
    public void onFaceIdRegisterResult(String openId, boolean success) throws RemoteException {
        if (success) {
            mFaceIds.add(openId);
        } else {
            mFaceIds.remove(openId);
        }
        tell(mView, l -> l.accountViewFaceIdRegisterResult(openId, success));
    }

    @Override
    public void accountViewLoginCancel(int code) throws RemoteException {
        tell(mFaceOs, IAccountListener::onCancelLoginUI);
    }

    @Override
    public boolean accountViewCheckAccountMaxLimit() {
        return mAccounts.size() >= MAX_ACCOUNTS;
    }

    @Override
    public boolean onGetUserEmRegisterState(String openId) {
        return mFaceIds.contains(openId);
    }

    @Override
    public void onRequestLicensePlateNumber() throws RemoteException {
        tell(mFaceOs, IAccountListener::onRequestLicensePlateNumber);
    }

    @Override
    public void onSendLicensePlateNumber(String carPlateMsg) throws RemoteException {
        mPlateNumber = carPlateMsg;
        for (ILicensePlateChangeListener listener : mPlateListeners.values()) {
            listener.onLicensePlateChanged(carPlateMsg);
        }
    }

    /** A new listener hears the plate number already known, if any. */
    @Override
    public void registerLicensePlateChangeListener(int key, ILicensePlateChangeListener listener)
            throws RemoteException {
        mPlateListeners.put(key, listener);
        if (mPlateNumber != null) {
            tell(listener, l -> l.onLicensePlateChanged(mPlateNumber));
        }
    }

    @Override
    public void unRegisterLicensePlateChangeListener(int key, ILicensePlateChangeListener listener) {
        mPlateListeners.remove(key);
    }

    @Override
    public void accountViewOpenDeveloperMode() throws RemoteException {
        tell(mFaceOs, IAccountListener::onOpenDeveloperMode);
    }

    @Override
    public void accountViewOpenAccountListPage() throws RemoteException {
        tell(mFaceOs, IAccountListener::onAccountListUI);
    }

    /** Goes on with the QR-code login, as accountViewGetBaiduQrCode does. */
    @Override
    public void accountViewContinueLogin() throws RemoteException {
        accountViewGetBaiduQrCode();
    }

    @Override
    public boolean checkAccountValid(String accessToken) {
        return isLogin(accessToken);
    }

    @Override
    public void faceIdAutoLogin(String accessToken, boolean isSuccess) throws RemoteException {
        if (isSuccess) {
            login(accessToken, true);
        }
    }

    @Override
    public void onEnvironmentSet(boolean isDebug) {
        mDebugEnvironment = isDebug;
    }

    @Override
    public void onUserScaned() throws RemoteException {
        tell(mFaceOs, IAccountListener::onFaceIdLogin);
    }

    /** FaceOS answers which environment the loaded settings are for. */
    @Override
    public void onBaiduLoadSuccess() throws RemoteException {
        if (mFaceOs != null) {
            mDebugEnvironment = mFaceOs.isBaiduInSandbox();
        }
    }

    @Override
    public void accountViewGetBaiduQrCode() throws RemoteException {
        tell(mFaceOs, IAccountListener::onGetBaiduQrcode);
    }

    @Override
    public void accountViewExchangeToken(String accessToken, String userCode, String traceId)
            throws RemoteException {
        login(accessToken, false);
    }

    /** The account view asks FaceOS to recognise the user's face. */
    @Override
    public void accountViewFaceIdLogin() throws RemoteException {
        tell(mFaceOs, IAccountListener::onFaceIdLogin);
    }

    @Override
    public void accountViewUploadEvent(EventUploadList eventUploadList) {
        mEvents.addAll(eventUploadList.getEventUploadList());
    }
}
