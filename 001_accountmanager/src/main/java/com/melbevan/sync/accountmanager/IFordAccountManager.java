package com.melbevan.sync.accountmanager;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

/**
 * Implemented by FordAccountManager. Apart from the three connect methods and disconnect, every
 * method forwards to the bound service. When no service is bound it logs and returns null, false
 * or nothing instead of calling out.
 */
public interface IFordAccountManager {

	/**
	 * Binds for general use. A null listener keeps any earlier one. If binding fails,
	 * onDisconnected is called on the passed listener at once.
	 */
	void initConnection(IConnectionListener connectionListener) throws RemoteException;

	/**
	 * Binds for the FaceOS side. The listener is wrapped and registered with the service once
	 * connected.
	 */
	void connectFordAccountService(IFordAccountListener faceOsListener) throws RemoteException;

	/**
	 * The user manually logs in, and the app notifies FaceOS that the login is successful through the informLoginSuccess API
	 * @param accessToken
	 */
	void informLoginSuccess(String accessToken) throws RemoteException;

	/**
	 * 1. When the user Baidu account realizes automatic login, the app presents the QR code and submits the login key
	 * 2. Submit baidu qrcode login info
	 * @param qrCode
	 */
	void submitLoginInfo(String qrCode) throws RemoteException;

	/**
	 * Get user account list
	 * @return
	 */
	List<BaiduAccount> getAccountList() throws RemoteException;

	/**
	 * Delete a Baidu account
	 * @param uid
	 * @throws RemoteException
	 */
	void deleteAccount(String uid) throws RemoteException;

	/**
	 * Exit the user's Baidu account
	 * @param isPassive
	 * @throws RemoteException
	 */
	void logout(String accessToken, boolean isPassive, String reason) throws RemoteException;

	/**
	 * Get user information
	 * @return
	 * @throws RemoteException
	 */
	UserProfile getUserProfile(String accessToken, boolean fromCache) throws RemoteException;

	/**
	 * Go to the login screen
	 * @param hasFaceId
	 * @throws RemoteException
	 */
	void startLoginView(int from, boolean hasFaceId) throws RemoteException;

	/**
	 * 打开account_view登录页
	 */
	void startLoginView() throws RemoteException;

	/**
	 * Judge whether the user has logged in yet
	 *
	 * @return true represents login, false represents no login
	 * @throws RemoteException
	 */
	boolean isLogin(String accessToken) throws RemoteException;

	/**
	 * automatic login
	 *
	 * @throws RemoteException
	 */
	void setAutomaticLogin(boolean automaticLogin) throws RemoteException;

	/**
	 * Judging whether the automatic login feature is enabled or off
	 *
	 * @return true represents automatic login, false represents manual login
	 * @throws RemoteException
	 */
	boolean isAutomaticLogin() throws RemoteException;

	/**
	 * submit the result of the faceID login
	 *
	 * @param isSuccess
	 * @throws RemoteException
	 */
	void faceIdLoginResult(String accessToken,boolean isSuccess) throws RemoteException;

	/**
	 * get accessToken
	 *
	 * @param context
	 * @throws RemoteException
	 */
	String getAccountToken(Context context) throws RemoteException;

	/**
	 * disconnect from FordAccountService
	 */
	void disconnectFordAccountService();

	/**
	 * called when baidu key environment set
	 *
	 * @param debugBaidu
	 * @throws RemoteException
	 */
	void onEnvironmentSet(boolean debugBaidu) throws RemoteException;

	/**
	 * called when user be scanned,maybe user log out and need call startLoginView again
	 *
	 * @throws RemoteException
	 */
	void onUserScaned() throws RemoteException;

	/**
	 * when Baidu RUS environment setting load succeed, call this to set environment
	 *
	 * @throws RemoteException
	 */
	void onBaiduLoadSuccess() throws RemoteException;




	/**
	 * Binds for the account view, with the same flow as connectFordAccountService but taking an
	 * IAccountViewListener.
	 */
	void accountConnectAccountService(IAccountViewListener accountListener) throws RemoteException;

	/**
	 * Get the baidu qrCode state
	 * @throws RemoteException
	 */
	void accountViewGetBaiduQrCode() throws RemoteException;

	/**
	 * get baidu user exchange info
	 *
	 * @param accessToken
	 * @param userCode
	 * @param traceId
	 * @throws RemoteException
	 */
	void accountViewExchangeToken(String accessToken, String userCode, String traceId) throws RemoteException;

	/**
	 * call when User successfully logged in using FaceOS tool
	 *
	 * @throws RemoteException
	 */
	void accountViewFaceIdLogin() throws RemoteException;

	/**
	 * called when account receive supply proposal from account view
	 *
	 * @throws RemoteException
	 */
	void accountViewUploadEvent(EventUploadList eventUploadList) throws RemoteException;

	/**
	 * get current login user's account info
	 *
	 * @param fromCache
	 * @throws RemoteException
	 */
	UserProfile getCurrentUserInfo(boolean fromCache) throws RemoteException;

	/**
	 * when need to register faceId,called to notify
	 *
	 * @param accessToken
	 * @throws RemoteException
	 */
	void accountViewFaceIdRegister(String accessToken) throws RemoteException;

	/**
	 * called when faceOS finish faceId register ,state of result
	 *
	 * @param  accessToken
	 * @param isSuccess
	 * @throws RemoteException
	 */
	void onFaceIdRegisterResult(String  accessToken, boolean isSuccess) throws RemoteException;

	/**
	 * code is LOGIN_CANCEL_PAGE_FINISH (1) or LOGIN_CANCEL_MAX_ACCOUNT_LIMIT (2).
	 */
	void accountViewLoginCancel(int code) throws RemoteException;

	/**
	 * Also returns false when no service is bound.
	 */
	boolean accountViewCheckAccountMaxLimit() throws RemoteException;

	/**
	 * Also returns false when no service is bound.
	 */
	boolean onGetUserEmRegisterState(String accessToken) throws RemoteException;

	// 请求车牌号
	void onRequestLicensePlateNumber() throws RemoteException;

	// 发送车牌号
	void onSendLicensePlateNumber(String carPlateMsg) throws RemoteException;

	/**
	 * The implementation keys the listener by context.getApplicationContext().hashCode() and
	 * ignores a null context. Unregister with a context of the same app so the key matches.
	 */
	void registerLicensePlateChangeListener(Context context,ILicensePlateChangeListener listener) throws RemoteException;

	/**
	 * Needs a context of the same app as at registration, or the key will not match.
	 */
	void unRegisterLicensePlateChangeListener(Context context,ILicensePlateChangeListener listener) throws RemoteException;

	/**
	 * 进入百度开发者模式
	 */
	void accountViewOpenDeveloperMode() throws RemoteException;

	/**
	 * 打开百度账号列表
	 */
	void accountViewOpenAccountListPage() throws RemoteException;

	/**
	 * 继续登陆baidu账号
	 */
	void accountViewContinueLogin() throws RemoteException;

	/**
	 * 判断baidu的token是否有效
	 *
	 * @return
	 */
	boolean checkAccountValid(String accessToken) throws RemoteException;

	/**
	 * 车机刷脸自动登录
	 */
	void faceIdAutoLogin(String accessToken, boolean autoLogin) throws RemoteException;

}
