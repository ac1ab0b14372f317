/*
 * Client side of one remote account service: a process-wide singleton starts and binds the
 * service, keeps its IAccountManager proxy, and forwards account, login, face-ID and license-plate
 * calls to it. Three ServiceConnection objects bind the same component for three kinds of caller:
 * a plain connection listener, a FaceOS listener and an account-view listener. Every one of them
 * writes the same mAccountManager field, so a disconnect seen by any of them cuts off calls for
 * all. The FaceOS and account-view connections also register their listener wrapper with the
 * service once connected. Each forwarding method checks isConnected first; without a proxy it logs
 * and returns null, false or nothing, and a RemoteException from a live call goes back to the
 * caller.
 */
package com.melbevan.sync.accountmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

public class FordAccountManager implements IFordAccountManager {

	public static final String TAG = "AccountSDK";
	private Context mContext;
	/**
	 * Shared by all three connections: the latest onServiceConnected sets it, any
	 * onServiceDisconnected clears it, and isConnected reads only this field.
	 */
	private IAccountManager mAccountManager;
	/**
	 * Non-null from a successful connectFordAccountService until disconnectFordAccountService; it
	 * doubles as the marker that the FaceOS connection is bound, and onServiceDisconnected leaves
	 * it set.
	 */
	private FaceOsLocalListener mFaceOsLocalListener;
	private IConnectionListener mConnectionListener;
	private AccountLocalListener mAccountLocalListener;
	/**
	 * Set only by a successful bind in initConnection and cleared in disconnectFordAccountService;
	 * mServiceConnection has no wrapper to act as its marker, so this flag tells whether it needs
	 * unbinding.
	 */
	private boolean mServiceBound;
	//远程服务相关属性
	private static final String FORD_SERVICE_PACKAGE = "com.melbevan.sync.accountservice";
	private static final String FORD_SERVICE_NAME = "com.melbevan.sync.accountservice." + "service.AccountManagerService";
	private static final String FORD_SERVICE_ACTION = "com.melbevan.accountservice.action.ACCOUNT_MANAGER_SERVICE";
	public static final String REASON_BAIDU = "reason_baidu";//百度原因导致退出登录
	public static final String REASON_FORD  = "reason_ford";//Ford导致退出登录
	public static final int FROM_PASSIVE_LOGOUT = 17;//表示被动登出
	public static final int FROM_MANUAL_LOGIN = 18;//表示主动登录，比如点击账号列表中添加账号
	public static final int FROM_SWITCH_ACCOUNT = 19;//表示切换账号
	public static final int FROM_AUTO_LOGIN = 20;//表示自动登录
	public static final int FROM_FACEID_LOGIN = 21;//表示刷脸登录
	public static final int FROM_AUTH_APP = 22;//表示车机引导页之后进入account_view
	public static final int FROM_OTHER = 23;//表示从account_view其他地方开启登录页

	public static final int LOGIN_CANCEL_PAGE_FINISH = 1;//account_view登录页面关闭
	public static final int LOGIN_CANCEL_MAX_ACCOUNT_LIMIT = 2;//account_view登录页面由于账号达到限制而关闭

	private FordAccountManager(){

	}

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and every caller in
	 * the process shares one set of connections and listeners.
	 */
	private static FordAccountManager mInstance = new FordAccountManager();

	public static FordAccountManager getInstance(Context context){
		// Each call replaces the stored context, so later binds and unbinds use whichever context
		// was passed last; a null here makes initConnection and the two connect methods throw
		// NullPointerException, while disconnectFordAccountService skips all unbinding.
		mInstance.mContext = context;
		return mInstance;
	}

	/**
	 * 服务连接回调 监听跟远程服务之间的连接状态  <br/>
	 * 当连接成功的时候 会回调  <b>onServiceConnected</b> <br />
	 * 当连接断开的时候 会回调  <b>onServiceDisconnected</b><br />
	 */
	ServiceConnection mServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.i(TAG, " mServiceConnection : onServiceConnected");

			// 获取服务的通信接口
			mAccountManager = IAccountManager.Stub.asInterface(service);
			// Only the listener stored by initConnection is told; with no listener the proxy is
			// still stored and usable by every forwarding method.
			if( mConnectionListener != null ){
				mConnectionListener.onConnected();
			}

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i(TAG, " mServiceConnection : onServiceDisconnected");
			// The proxy is cleared before the listener is told, so any forwarding call made from
			// its onDisconnected is refused.
			mAccountManager = null;
			if( mConnectionListener != null ){
				mConnectionListener.onDisconnected();
			}
		}
	};

	/**
	 * 服务连接回调 监听跟远程服务之间的连接状态  <br/>
	 * 当连接成功的时候 会回调  <b>onServiceConnected</b> <br />
	 * 当连接断开的时候 会回调  <b>onServiceDisconnected</b><br />
	 */
	ServiceConnection mFaceOsServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.i(TAG, " mFaceOsServiceConnection : onServiceConnected mFaceOsLocalListener = " + mFaceOsLocalListener);

			// 获取服务的通信接口
			mAccountManager = IAccountManager.Stub.asInterface(service);
			// Without a wrapper the proxy is still stored but nothing is registered with the
			// service; with one, the local callback runs first and then the wrapper is handed to
			// the service, and a RemoteException in this block is only printed while the proxy
			// stays set.
			if( mFaceOsLocalListener != null ){
				try {
					mFaceOsLocalListener.onConnected();
					mAccountManager.connectFordAccountService(mFaceOsLocalListener);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i(TAG, " mFaceOsServiceConnection : onServiceDisconnected");
			// Unlike mServiceConnection, the listener is told before the proxy is cleared, so
			// calls made from its onDisconnected still reach the old proxy; the wrapper itself
			// stays set and still counts as bound for disconnectFordAccountService.
			if( mFaceOsLocalListener != null ){
				try {
					mFaceOsLocalListener.onDisconnected();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mAccountManager = null;

		}
	};

	/**
	 * 服务连接回调 监听跟远程服务之间的连接状态  <br/>
	 * 当连接成功的时候 会回调  <b>onServiceConnected</b> <br />
	 * 当连接断开的时候 会回调  <b>onServiceDisconnected</b><br />
	 */
	ServiceConnection mAccountViewServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.i(TAG, " mAccountHmiServiceConnection : onServiceConnected mAccountLocalListener = " + mAccountLocalListener);

			// 获取服务的通信接口
			mAccountManager = IAccountManager.Stub.asInterface(service);
			// Same steps as the FaceOS connection, but the wrapper is registered through
			// accountConnectAccountService.
			if( mAccountLocalListener != null ){
				try {
					mAccountLocalListener.onConnected();
					mAccountManager.accountConnectAccountService(mAccountLocalListener);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i(TAG, " mAccountHmiServiceConnection : onServiceDisconnected");
			if( mAccountLocalListener != null ){
				try {
					mAccountLocalListener.onDisconnected();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mAccountManager = null;

		}
	};

	@Override
	public void initConnection(IConnectionListener connectionListener) throws RemoteException {
		Log.i(TAG,"initConnection: start connect accountService");
		// 构造intent对象
		Intent intent = new Intent(FORD_SERVICE_ACTION);
		ComponentName component = new ComponentName(FORD_SERVICE_PACKAGE, FORD_SERVICE_NAME);
		intent.setComponent(component);

		// 启动服务
		mContext.startService(intent);
		// A null argument keeps whatever listener an earlier call stored, so passing null cannot
		// clear it.
		if( connectionListener != null ){
			mConnectionListener = connectionListener;
		}
		// 绑定服务，这会导致mServiceConnection被回调
		boolean isBound = mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

		// A false result means no connection callback will follow, so the caller's listener is
		// told here; on true, onConnected arrives later through mServiceConnection.
		if (!isBound) {
			if( connectionListener != null ){
				connectionListener.onDisconnected();
			}
			Log.e(TAG,"connectAccountManager: bind failed");
		}else{
			Log.i(TAG,"connectAccountManager: bind succeed");
			// Set before the connection callback arrives, because the binding already exists and
			// must be undone even if the service never connects.
			mServiceBound = true;
		}
	}

	@Override
	public void connectFordAccountService(IFordAccountListener faceOsListener) throws RemoteException {
		Log.i(TAG,"connectFordAccountService: start connect accountService");
		// 构造intent对象
		Intent intent = new Intent(FORD_SERVICE_ACTION);

		ComponentName component = new ComponentName(FORD_SERVICE_PACKAGE, FORD_SERVICE_NAME);
		intent.setComponent(component);

		// 启动服务
		mContext.startService(intent);

		// 绑定服务，这会导致mFaceOsServiceConnection被回调
		boolean isBound = mContext.bindService(intent, mFaceOsServiceConnection, Context.BIND_AUTO_CREATE);

		// On failure any earlier wrapper is left in place, so a previous binding is still tracked
		// for unbinding.
		if (!isBound) {
			Log.e(TAG,"connectFordAccountService: bind failed");
			if( faceOsListener != null ){
				faceOsListener.onDisconnected();
			}
		}else{
			Log.i(TAG,"connectFordAccountService: bind succeed");
			// A wrapper left from an earlier successful call marks that mFaceOsServiceConnection
			// was already bound.
			boolean wasBound = mFaceOsLocalListener != null;
			// The new wrapper replaces the old one; on a first bind the connect callback is
			// expected after this assignment, so onServiceConnected reads and registers this
			// wrapper.
			mFaceOsLocalListener = new FaceOsLocalListener(faceOsListener);
			// A connection that was already bound gets no second connect callback, so the new
			// wrapper is registered here.
			if( wasBound && isConnected() ){
				mFaceOsLocalListener.onConnected();
				mAccountManager.connectFordAccountService(mFaceOsLocalListener);
			}
		}

	}

	@Override
	public void accountConnectAccountService(IAccountViewListener accountListener) throws RemoteException {
		Log.i(TAG,"accountConnectAccountService: start connect accountService");
		// 构造intent对象
		Intent intent = new Intent(FORD_SERVICE_ACTION);

		ComponentName component = new ComponentName(FORD_SERVICE_PACKAGE, FORD_SERVICE_NAME);
		intent.setComponent(component);

		// 启动服务
		mContext.startService(intent);

		// 绑定服务，这会导致mAccountViewServiceConnection被回调
		boolean isBound = mContext.bindService(intent, mAccountViewServiceConnection, Context.BIND_AUTO_CREATE);

		if (!isBound) {
			Log.e(TAG,"accountConnectAccountService: bind failed");
			if( accountListener != null ){
				accountListener.onDisconnected();
			}
		}else{
			Log.i(TAG,"accountConnectAccountService: bind succeed");
			// Same marker logic as connectFordAccountService, using mAccountLocalListener for
			// mAccountViewServiceConnection.
			boolean wasBound = mAccountLocalListener != null;
			mAccountLocalListener = new AccountLocalListener(accountListener);
			// As for the FaceOS wrapper, a connection already bound gets no second connect callback.
			if( wasBound && isConnected() ){
				mAccountLocalListener.onConnected();
				mAccountManager.accountConnectAccountService(mAccountLocalListener);
			}
		}

	}

	@Override
	public void informLoginSuccess(String openId) throws RemoteException {
		// Like every forwarding method below, this checks only that the shared proxy is non-null;
		// the call then goes through whichever connection set it, and without a proxy it is logged
		// and dropped.
		if( isConnected() ){
			mAccountManager.informLoginSuccess(openId);
		}else{
			Log.e(TAG,"informLoginSuccess: service not bind");
		}
	}

	@Override
	public void submitLoginInfo(String qrCode) throws RemoteException {
		// A missing FaceOS wrapper is only logged; the QR code is still forwarded whenever any
		// connection has set the proxy.
		if (mFaceOsLocalListener==null){
			Log.i(TAG, "mFaceOsListener is null");
		}
		if( isConnected() ){
			mAccountManager.submitLoginInfo(qrCode);
		}else{
			Log.e(TAG,"submitLoginInfo: service not bind");
		}
	}

	@Override
	public List<BaiduAccount> getAccountList() throws RemoteException {
		if( isConnected() ){
			return mAccountManager.getAccountList();
		}else{
			Log.e(TAG,"getAccountList: service not bind");
			// Callers must handle null, which this method returns whenever no proxy is set.
			return null;
		}
	}


	@Override
	public void deleteAccount(String accountId) throws RemoteException {
		if( isConnected() ){
			mAccountManager.deleteAccount(accountId);
		}else{
			Log.e(TAG,"deleteAccount: service not bind");
		}
	}

	@Override
	public void logout(String openId,boolean isPassive, String reason) throws RemoteException {
		if( isConnected() ){
			mAccountManager.logout(openId,isPassive,reason);
		}else{
			Log.e(TAG,"logout: service not bind");
		}
	}

	@Override
	public UserProfile getUserProfile(String openId, boolean fromCache) throws RemoteException {
		if( isConnected() ){
			return mAccountManager.getUserProfile(openId,fromCache);
		}else{
			Log.e(TAG,"getUserProfile: service not bind");
			return null;
		}
	}


	@Override
	public void startLoginView(int from,boolean hasFaceId) throws RemoteException {
		if( isConnected() ){
			// This overload maps to the service's startLoginUI, while the no-argument overload
			// calls startLogin; they are different remote calls.
			mAccountManager.startLoginUI(from,hasFaceId);
		}else{
			Log.e(TAG,"startLoginUI: service not bind");
		}
	}

	@Override
	public void startLoginView() throws RemoteException {
		Log.i(TAG,"startLoginView(): ");
		if( isConnected() ){
			mAccountManager.startLogin();
		}else{
			Log.e(TAG,"startLoginView: service not bind");
		}
	}

	@Override
	public boolean isLogin(String openId) throws RemoteException {
		if( isConnected() ){
			return mAccountManager.isLogin(openId);
		}else{
			Log.e(TAG,"isLogin: service not bind");
			// False also stands for not connected, so the result alone cannot tell an absent
			// service from a logged-out user.
			return false;
		}
	}

	@Override
	public void setAutomaticLogin(boolean isAutomatic) throws RemoteException {
		if( isConnected() ){
			mAccountManager.setAutomaticLogin(isAutomatic);
		}else{
			Log.e(TAG,"setAutomaticLogin: service not bind");
		}
	}

	@Override
	public boolean isAutomaticLogin() throws RemoteException {
		if( isConnected() ){
			return mAccountManager.isAutomaticLogin();
		}else{
			Log.e(TAG,"isAutomaticLogin: service not bind");
			return false;
		}
	}

	@Override
	public void faceIdLoginResult(String openId,boolean isSuccess) throws RemoteException {
		if( isConnected() ){
			mAccountManager.faceIdLoginResult(openId,isSuccess);
		}else{
			Log.e(TAG,"faceIdLoginResult: service not bind");
		}
	}

	@Override
	public String getAccountToken(Context context) throws RemoteException {
		if( isConnected() ){
			// The context argument is not used; the token comes from the service alone, or null
			// when not connected.
			return mAccountManager.getAccountToken();
		}else{
			Log.e(TAG,"getAccountToken : service not bind");
			return null;
		}
	}


	/**
	 * Each connection is unbound only when its own marker is set: the wrapper for the FaceOS and
	 * account-view bindings, and mServiceBound for the plain one. The markers are cleared here so a
	 * second call unbinds nothing, but the proxy is kept and no listener hears onDisconnected,
	 * since unbindService does not call onServiceDisconnected.
	 * The service was also started with startService and is not stopped here.
	 */
	@Override
	public void disconnectFordAccountService() {
		Log.i(TAG,"disconnectFordAccountService: ");
		if( mContext != null ){
			if( mFaceOsLocalListener!=null ){
				mContext.unbindService(mFaceOsServiceConnection);
				mFaceOsLocalListener = null;
			}
			if( mAccountLocalListener!=null ){
				mContext.unbindService(mAccountViewServiceConnection);
				mAccountLocalListener = null;
			}
			if( mServiceBound ){
				mContext.unbindService(mServiceConnection);
				mServiceBound = false;
			}
		}
	}

	@Override
	public UserProfile getCurrentUserInfo(boolean fromCache) throws RemoteException {
		Log.i(TAG,"getCurrentUserInfo() ");
		if( isConnected() ){
			return mAccountManager.getCurrentUserInfo(fromCache);
		}else{
			Log.e(TAG,"getCurrentUserInfo() : service not bind");
			return null;
		}
	}

	@Override
	public void accountViewFaceIdRegister(String openId) throws RemoteException {
		Log.i(TAG,"accountViewFaceIdRegister() ");
		if( isConnected() ){
			mAccountManager.accountViewFaceIdRegister(openId);
		}else{
			Log.e(TAG,"getCurrentUserInfo() : service not bind");
		}
	}

	@Override
	public void onFaceIdRegisterResult(String openId, boolean success) throws RemoteException {
		Log.i(TAG,"onFaceIdRegisterResult()");
		if( isConnected() ){
			mAccountManager.onFaceIdRegisterResult(openId,success);
		}else{
			Log.e(TAG,"getCurrentUserInfo() : service not bind");
		}
	}

	@Override
	public void accountViewLoginCancel(int code) throws RemoteException {
		Log.i(TAG,"onLoginCancel: type = " + code);
		if( isConnected() ){
			mAccountManager.accountViewLoginCancel(code);
		}else{
			Log.e(TAG,"onLoginCancel() : service not bind");
		}
	}

	@Override
	public boolean accountViewCheckAccountMaxLimit() throws RemoteException {
		Log.i(TAG,"onCheckAccountMaxLimit: ");
		if( isConnected() ){
			return mAccountManager.accountViewCheckAccountMaxLimit();
		}else{
			Log.e(TAG,"onCheckAccountMaxLimit() : service not bind");
			return false;
		}
	}

	@Override
	public boolean onGetUserEmRegisterState(String openId) throws RemoteException {
		Log.i(TAG,"onGetUserEmRegisterState: ");
		if( isConnected() ){
			return mAccountManager.onGetUserEmRegisterState(openId);
		}else{
			Log.e(TAG,"onGetUserEmRegisterState() : service not bind");
			return false;
		}
	}

	@Override
	public void onRequestLicensePlateNumber() throws RemoteException {
		Log.i(TAG,"onRequestLicensePlateNumber: ");
		if( isConnected() ){
			mAccountManager.onRequestLicensePlateNumber();
		}else{
			Log.e(TAG,"onRequestLicensePlateNumber() : service not bind");
		}
	}

	@Override
	public void onSendLicensePlateNumber(String carPlateMsg) throws RemoteException {
		Log.d(TAG, "onSendLicensePlateNumber: "+carPlateMsg);
		if( isConnected() ){
			mAccountManager.onSendLicensePlateNumber(carPlateMsg);
		}else{
			Log.e(TAG,"onSendLicensePlateNumber() : service not bind");
		}
	}

	@Override
	public void registerLicensePlateChangeListener(Context context, ILicensePlateChangeListener listener) throws RemoteException {
		Log.i(TAG,"registerLicensePlateChangeListener: ");
		// Checked first because the application context of this argument supplies the key sent to
		// the service.
		if( context == null ){
			Log.e(TAG,"registerLicensePlateChangeListener: context == null");
			return;
		}
		if( isConnected() ){
			// The service is keyed by the hash of the application context rather than the passed
			// context, so an activity and its application register under the same key, and
			// unregistering needs a context from the same application object.
			mAccountManager.registerLicensePlateChangeListener(context.getApplicationContext().hashCode(),listener);
		}else{
			Log.e(TAG,"registerLicensePlateChangeListener() : service not bind");
		}
	}

	@Override
	public void unRegisterLicensePlateChangeListener(Context context, ILicensePlateChangeListener listener) throws RemoteException {
		Log.i(TAG,"unRegisterLicensePlateChangeListener: ");
		if( context == null ){
			Log.e(TAG,"unRegisterLicensePlateChangeListener: context == null");
			return;
		}
		if( isConnected() ){
			mAccountManager.unRegisterLicensePlateChangeListener(context.getApplicationContext().hashCode(),listener);
		}else{
			Log.e(TAG,"unRegisterLicensePlateChangeListener() : service not bind");
		}
	}

	@Override
	public void accountViewOpenDeveloperMode() throws RemoteException {
		Log.i(TAG,"accountViewOpenDeveloperMode()");
		if( isConnected() ){
			mAccountManager.accountViewOpenDeveloperMode();
		}else{
			Log.e(TAG,"accountViewOpenDeveloperMode: service not bind");
		}
	}

	@Override
	public void accountViewOpenAccountListPage() throws RemoteException {
		Log.i(TAG,"accountViewOpenAccountListPage()");
		if( isConnected() ){
			mAccountManager.accountViewOpenAccountListPage();
		}else{
			Log.e(TAG,"accountViewOpenAccountListPage: service not bind");
		}
	}

	@Override
	public void accountViewContinueLogin() throws RemoteException {
		Log.i(TAG,"accountViewContinueLogin()");
		if( isConnected() ){
			mAccountManager.accountViewContinueLogin();
		}else{
			Log.e(TAG,"accountViewContinueLogin: service not bind");
		}
	}

	@Override
	public boolean checkAccountValid(String accessToken) throws RemoteException {
		Log.i(TAG,"checkAccountValid");
		if( isConnected() ){
			return mAccountManager.checkAccountValid(accessToken);
		}else{
			Log.e(TAG,"checkAccountValid: service not bind");
			return false;
		}
	}

	@Override
	public void faceIdAutoLogin(String accessToken,boolean isSuccess) throws RemoteException {
		Log.i(TAG,"faceIdAutoLogin: ");
		if( isConnected() ){
			mAccountManager.faceIdAutoLogin(accessToken,isSuccess);
		}else{
			Log.e(TAG,"faceIdAutoLogin: service not bind");
		}
	}

	@Override
	public void onEnvironmentSet(boolean isDebug) throws RemoteException {
		Log.i(TAG,"onEnvironmentSet()");
		if( isConnected() ){
			// When not connected the setting is dropped, not queued, so a caller that sets it
			// before the connect callback must send it again afterwards.
			mAccountManager.onEnvironmentSet(isDebug);
		}else{
			Log.e(TAG,"onEnvironmentSet: service not bind");
		}
	}

	@Override
	public void onUserScaned() throws RemoteException {
		Log.i(TAG,"onUserScaned()");
		if( isConnected() ){
			mAccountManager.onUserScaned();
		}else{
			Log.e(TAG,"onUserScaned : service not bind");
		}
	}

	@Override
	public void onBaiduLoadSuccess() throws RemoteException {
		Log.i(TAG,"onBaiduLoadSuccess()");
		if( isConnected() ){
			mAccountManager.onBaiduLoadSuccess();
		}else{
			Log.e(TAG,"onBaiduLoadSuccess: service not bind");
		}
	}

	@Override
	public void accountViewGetBaiduQrCode() throws RemoteException {
		Log.i(TAG,"accountViewGetBaiduQrCode()");
		if( isConnected() ){
			mAccountManager.accountViewGetBaiduQrCode();
		}else{
			Log.e(TAG,"accountViewGetBaiduQrCode: service not bind");
		}
	}

	@Override
	public void accountViewExchangeToken(String accessToken, String userCode, String traceId) throws RemoteException {
		Log.i(TAG,"accountViewExchangeToken()");
		if( isConnected() ){
			mAccountManager.accountViewExchangeToken(accessToken, userCode, traceId);
		}else{
			Log.e(TAG,"accountViewExchangeToken: service not bind");
		}
	}

	@Override
	public void accountViewFaceIdLogin() throws RemoteException {
		Log.i(TAG,"accountViewFaceIdLogin()");
		if( isConnected() ){
			mAccountManager.accountViewFaceIdLogin();
		}else{
			Log.e(TAG,"accountViewFaceIdLogin: service not bind");
		}
	}

	@Override
	public void accountViewUploadEvent(EventUploadList eventUploadList) throws RemoteException {
		Log.i(TAG,"accountViewUploadEvent()");
		if( isConnected() ){
			// The event list goes to the service as passed; nothing is sent or kept when the proxy
			// is absent.
			mAccountManager.accountViewUploadEvent(eventUploadList);
		}else{
			Log.e(TAG,"accountViewUploadEvent: service not bind");
		}
	}
	/**
	 * True once any connection has delivered a proxy and none has since reported a disconnect;
	 * unbinding through disconnectFordAccountService does not make it false.
	 */
	boolean isConnected(){
		return mAccountManager != null;
	}
}
