package com.melbevan.sync.accountmanager;

/**
 * Passed to connectFordAccountService, which wraps it once binding succeeds and hands connection
 * events to it through that wrapper. If binding fails, onDisconnected is called on this listener
 * directly and no wrapper is made, so an earlier wrapper stays in place.
 */
public interface IFordAccountListener {

	/**
	 * call when FordAccountService Connected
	 */
	void onConnected();

	/**
	 * call when FordAccountService Disconnected
	 */
	void onDisconnected();

	/**
	 * The app requires the FaceOS to obtain the QR code
	 */
	void onGetBaiduQrcode();

	/**
	 * Called on FaceOS when the user has logged in successfully
	 */
	void onFordAccountLoginSuccess(UserProfile userProfile);

	/**
	 * Called on the app when the user has logged in successfully
	 */
	void onAccountLoginSuccess();

	/**
	 * Called on FaceOS when the user has logged out
	 */
	void onFordAccountLogoutSuccess(String reason);

	/**
	 * Called on the app when the user's Baidu account has successfully logged out
	 */
	void onAccountLogoutSuccess();

	/**
	 * Called on FaceOS when the user login failed
	 * @param error
	 * @param message
	 */
	void onFordAccountLoginError(String error, String message);

	/**
	 * Called on the app when the user's Baidu account login failed
	 *
	 * @param message
	 */
	void onAccountLoginError(String message);

	/**
	 * Called on FaceOS when the user failed to log out
	 * @param reason
	 */
	void onFordAccountLogoutError(String reason);

	/**
	 * Called on the app when the user's Baidu account failed to log out
	 *
	 * @param reason
	 */
	void onAccountLogoutError(String reason);

	/**
	 * get baidu key environment
	 */
	boolean isBaiduInSandbox();


	/**
	 * Called when user open account list page
	 */
	void onAccountListView();


	/**
	 * user logout and need startLoginView again
	 */
	void onFaceIdLogin();

	/**
	 * called when account cancel login view
	 */
	void onCancelLoginView();

	void onFaceIdRegister(String accessToken);

	// 请求车牌号
	void onRequestLicensePlateNumber();

	/**
	 * 开启开发者模式
	 */
	void onOpenDeveloperMode();
}
