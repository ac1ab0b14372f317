/*
 * Drives the account manager singleton end to end under Robolectric. setUp registers a forwarding
 * Binder for the account service component, so every bind the manager makes receives it and every
 * call is parceled through Proxy and onTransact. Recorder builds dynamic-proxy listeners that log
 * each callback's name and arguments, and idle() runs the main looper so queued connection
 * callbacks arrive. releaseManager unbinds and swaps in a new static instance, so each test starts
 * with a fresh manager. The later tests cover BaseAccountManager through AccountClient, including
 * the bind retry queued on its own HandlerThread.
 */
package com.melbevan.sync.accountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melbevan.sync.stubs.accountservice.AccountServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FordAccountManagerTest {

    /**
     * The tests rely on this matching the component the manager binds to, because the shadow hands
     * out the forwarding binder only for this exact name.
     */
    private static final ComponentName SERVICE = new ComponentName("com.melbevan.sync.accountservice",
            "com.melbevan.sync.accountservice.service.AccountManagerService");
    /**
     * AccountClient returns this from getRetryBindTimeMill, and the retry test reuses it: at 499
     * ms no bind is expected, and after 1 ms more, one is.
     */
    private static final long RETRY_MS = 500;

    /**
     * JUnit builds a new test object for each test method, so uploaded events, the debug flag and
     * any accounts held by standIn never carry over between tests.
     */
    private final AccountServiceStandIn standIn = new AccountServiceStandIn();
    private final Recorder faceOs = new Recorder();
    private final Recorder view = new Recorder();
    private Application app;
    private FordAccountManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Only forwards, so the stand-in's local interface stays hidden and calls cross Proxy and onTransact.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return standIn.onTransact(code, data, reply, flags);
            }
        };
        // From here on, bindService for SERVICE on this application connects to the forwarding
        // binder; the connection callback itself waits on the main looper until idle() runs.
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, remote);
        manager = FordAccountManager.getInstance(app);
    }

    @After
    public void releaseManager() throws Exception {
        // Unbinds first, so the old instance releases its connections before it is replaced.
        manager.disconnectFordAccountService();
        Field instance = FordAccountManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        Constructor<FordAccountManager> fresh = FordAccountManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        // Writes a new manager, built with the no-arg constructor, into the static mInstance field
        // through reflection; otherwise getInstance would hand the next test this instance with
        // its listeners still attached.
        instance.set(null, fresh.newInstance());
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where the shadow delivers service
        // connections; before this, listeners have not heard onConnected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds as FaceOS and as the account view, as those two apps do. */
    private void connectBoth() throws RemoteException {
        manager.connectFordAccountService(faceOs.as(IFordAccountListener.class));
        manager.accountConnectAccountService(view.as(IAccountViewListener.class));
        idle();
    }

    private void bind() throws RemoteException {
        // Binds with no connection listener, for tests that only need a bound service.
        manager.initConnection(null);
        idle();
    }

    @Test
    public void initConnectionBindsAndReportsConnection() throws RemoteException {
        Recorder listener = new Recorder();
        manager.initConnection(listener.as(IConnectionListener.class));
        idle();
        assertEquals(List.of("onConnected"), listener.calls);
        assertTrue(manager.isConnected());

        manager.disconnectFordAccountService();
        // The test then calls onServiceDisconnected itself, to check that the listener hears it
        // and that isConnected turns false.
        assertEquals(List.of(manager.mServiceConnection), shadowOf(app).getUnboundServiceConnections());
        manager.mServiceConnection.onServiceDisconnected(SERVICE);
        assertEquals(List.of("onConnected", "onDisconnected"), listener.calls);
        assertFalse(manager.isConnected());
    }

    @Test
    public void disconnectUnbindsOnlyTheBoundConnectionsAndOnlyOnce() throws RemoteException {
        manager.connectFordAccountService(faceOs.as(IFordAccountListener.class));
        idle();
        manager.disconnectFordAccountService();
        manager.disconnectFordAccountService();
        // The list has a single entry: the second disconnect and the connections that were never
        // bound add nothing.
        assertEquals(List.of(manager.mFaceOsServiceConnection), shadowOf(app).getUnboundServiceConnections());
    }

    @Test
    public void faceOsListenerIsRegisteredAndHearsTheService() throws RemoteException {
        manager.connectFordAccountService(faceOs.as(IFordAccountListener.class));
        idle();
        // Each call reaches the service, which calls the registered listener back; the callbacks
        // are already recorded in order without idle() because Binder transactions here are
        // synchronous.
        manager.accountViewOpenAccountListPage();
        manager.accountViewLoginCancel(FordAccountManager.LOGIN_CANCEL_MAX_ACCOUNT_LIMIT);
        manager.mFaceOsServiceConnection.onServiceDisconnected(SERVICE);
        assertEquals(List.of("onConnected", "onAccountListView", "onCancelLoginView", "onDisconnected"),
                faceOs.calls);
    }

    @Test
    public void accountViewListenerHearsResults() throws RemoteException {
        manager.accountConnectAccountService(view.as(IAccountViewListener.class));
        idle();
        manager.submitLoginInfo("qr-7");
        manager.faceIdLoginResult("tok-a", true);
        manager.onFaceIdRegisterResult("tok-a", true);
        manager.startLoginView(FordAccountManager.FROM_SWITCH_ACCOUNT, true);
        manager.mAccountViewServiceConnection.onServiceDisconnected(SERVICE);

        assertEquals(List.of("onConnected", "accountViewGetBaiduQrCodeResult", "accountViewLoginResult",
                "accountViewFaceIdRegisterResult", "accountViewRefreshView", "onDisconnected"), view.calls);
        assertEquals("qr-7", view.arg("accountViewGetBaiduQrCodeResult", 0));
        assertEquals(true, view.arg("accountViewLoginResult", 0));
        assertEquals("tok-a", ((UserProfile) view.arg("accountViewLoginResult", 1)).getOpenId());
        // args keeps only the latest arguments for each method name, so this compares the full
        // argument array of the single register-result call.
        assertEquals(Arrays.asList("tok-a", true), Arrays.asList(view.args.get("accountViewFaceIdRegisterResult")));
        ViewMessage msg = (ViewMessage) view.arg("accountViewRefreshView", 0);
        assertEquals(FordAccountManager.FROM_SWITCH_ACCOUNT, msg.getFrom());
        assertTrue(msg.hasFaceId());
    }

    @Test
    public void loginCallsLogTheUserIn() throws RemoteException {
        connectBoth();
        manager.informLoginSuccess("tok-a");
        manager.accountViewExchangeToken("tok-b", "user-b", "trace-1");
        manager.faceIdAutoLogin("tok-c", true);
        manager.faceIdAutoLogin("tok-d", false);
        manager.accountViewGetBaiduQrCode();
        manager.accountViewContinueLogin();
        manager.accountViewFaceIdLogin();
        manager.startLoginView();

        // Traced call by call: informLoginSuccess and faceIdAutoLogin with tok-c each give the
        // first login-success callback, exchangeToken gives onAccountLoginSuccess, and the QR and
        // continue calls each give the QR callback. faceIdLogin gives onFaceIdLogin.
        // faceIdAutoLogin with false and startLoginView add nothing to this list.
        assertEquals(List.of("onConnected", "onFordAccountLoginSuccess", "onAccountLoginSuccess",
                "onFordAccountLoginSuccess", "onGetBaiduQrcode", "onGetBaiduQrcode", "onFaceIdLogin"), faceOs.calls);
        // args holds the last call for each name, so this reads the tok-c login and not tok-a.
        assertEquals("tok-c", ((UserProfile) faceOs.arg("onFordAccountLoginSuccess", 0)).getOpenId());
        assertTrue(manager.isLogin("tok-a"));
        assertTrue(manager.checkAccountValid("tok-b"));
        assertFalse(manager.isLogin("tok-d"));
        assertEquals("tok-c", manager.getAccountToken(app));
        // startLoginView with no arguments refreshes the view with FROM_OTHER.
        assertEquals(FordAccountManager.FROM_OTHER, ((ViewMessage) view.arg("accountViewRefreshView", 0)).getFrom());
    }

    @Test
    public void accountsAreListedLimitedAndDeleted() throws RemoteException {
        bind();
        // Logs in tok-0 upward until the service holds MAX_ACCOUNTS, so the limit check turns
        // true; deleting tok-0 then drops the count below it.
        for (int i = 0; i < AccountServiceStandIn.MAX_ACCOUNTS; i++) {
            manager.informLoginSuccess("tok-" + i);
        }
        assertTrue(manager.accountViewCheckAccountMaxLimit());
        manager.deleteAccount("tok-0");
        assertFalse(manager.accountViewCheckAccountMaxLimit());

        List<BaiduAccount> accounts = manager.getAccountList();
        // Two accounts remain after one deletion, so MAX_ACCOUNTS is 3 here; the list keeps login
        // order, and only the latest login, tok-2, is active.
        assertEquals(2, accounts.size());
        assertEquals("tok-1", accounts.get(0).getOpenId());
        assertFalse(accounts.get(0).ismIsActive());
        assertEquals("tok-2", accounts.get(1).getOpenId());
        assertTrue(accounts.get(1).ismIsActive());
    }

    @Test
    public void logoutEndsTheLoginAndTellsFaceOs() throws RemoteException {
        connectBoth();
        manager.informLoginSuccess("tok-a");
        manager.informLoginSuccess("tok-b");
        manager.logout("tok-b", false, FordAccountManager.REASON_FORD);
        manager.logout("tok-a", true, FordAccountManager.REASON_BAIDU);

        assertEquals("tok-b", faceOs.arg("onFordAccountLogoutSuccess", 0));
        assertTrue(faceOs.calls.contains("onAccountLogoutSuccess"));
        // Logging out tok-b leaves tok-a, and logging out tok-a leaves no login, so
        // getAccountToken returns null.
        assertFalse(manager.isLogin("tok-a"));
        assertNull(manager.getAccountToken(app));
    }

    @Test
    public void emptyOrUnknownTokensReachFaceOsAsErrors() throws RemoteException {
        connectBoth();
        // The service rejects both the empty token and the null token, and a logout of a token
        // that never logged in, reporting each to the listener as an error.
        manager.informLoginSuccess("");
        manager.accountViewExchangeToken(null, "user", "trace");
        manager.logout("tok-x", false, FordAccountManager.REASON_FORD);
        manager.logout("tok-x", true, FordAccountManager.REASON_BAIDU);

        assertEquals(List.of("onConnected", "onFordAccountLoginError", "onAccountLoginError",
                "onFordAccountLogoutError", "onAccountLogoutError"), faceOs.calls);
        // The login error carries the token and a reason text; args holds the empty-token call.
        assertEquals(Arrays.asList("", "empty token"), Arrays.asList(faceOs.args.get("onFordAccountLoginError")));
        assertEquals("unknown token tok-x", faceOs.arg("onFordAccountLogoutError", 0));
    }

    @Test
    public void profilesComeFromTheLogins() throws RemoteException {
        bind();
        manager.informLoginSuccess("tok-a");
        manager.informLoginSuccess("tok-b");
        assertEquals("tok-a", manager.getUserProfile("tok-a", true).getOpenId());
        assertNull(manager.getUserProfile("tok-x", false));
        // The current user is the latest login, tok-b.
        assertEquals("tok-b", manager.getCurrentUserInfo(false).getOpenId());
    }

    @Test
    public void automaticLoginIsKept() throws RemoteException {
        bind();
        manager.setAutomaticLogin(true);
        assertTrue(manager.isAutomaticLogin());
        manager.setAutomaticLogin(false);
        assertFalse(manager.isAutomaticLogin());
    }

    @Test
    public void faceIdRegistrationGoesToFaceOsAndIsKept() throws RemoteException {
        connectBoth();
        manager.accountViewFaceIdRegister("tok-a");
        assertEquals("tok-a", faceOs.arg("onFaceIdRegister", 0));
        // The register request alone does not set the state; only a register result of true does.
        assertFalse(manager.onGetUserEmRegisterState("tok-a"));
        manager.onFaceIdRegisterResult("tok-a", true);
        assertTrue(manager.onGetUserEmRegisterState("tok-a"));
    }

    // Keyed by the application context: any context of the app unregisters
    @Test
    public void plateListenersAreKeyedByTheApplicationContext() throws RemoteException {
        connectBoth();
        PlateListener plates = new PlateListener();
        manager.registerLicensePlateChangeListener(new ContextWrapper(app), plates);
        // The plate request reaches only the account listener, while the sent number goes to every
        // registered plate listener.
        manager.onRequestLicensePlateNumber();
        manager.onSendLicensePlateNumber("A-123");
        manager.unRegisterLicensePlateChangeListener(app, plates);
        manager.onSendLicensePlateNumber("B-456");

        assertEquals(List.of("onConnected", "onRequestLicensePlateNumber"), faceOs.calls);
        assertEquals(List.of("A-123"), plates.numbers);
    }

    @Test
    public void environmentAndDeveloperModeReachFaceOs() throws RemoteException {
        connectBoth();
        manager.onEnvironmentSet(true);
        assertTrue(standIn.isDebugEnvironment());
        manager.onEnvironmentSet(false);
        // The recorder answers true to the sandbox query made by the load-success call, and the
        // service copies that answer into its debug flag, turning it back on after
        // onEnvironmentSet(false).
        faceOs.answer = true;
        manager.onBaiduLoadSuccess();
        assertTrue(standIn.isDebugEnvironment());
        manager.onUserScaned();
        manager.accountViewOpenDeveloperMode();
        assertEquals(List.of("onConnected", "isBaiduInSandbox", "onFaceIdLogin", "onOpenDeveloperMode"),
                faceOs.calls);
    }

    @Test
    public void eventUploadReachesTheService() throws RemoteException {
        bind();
        EventUploadList list = new EventUploadList();
        list.setTranceId("trace-9");
        EventUpload event = new EventUpload("login", "ev-1", "car", "corr-1");
        event.addMoreInfo("page", "qr");
        event.addMoreInfo("tries", 2);
        // Turns the added pairs into one JSON string in insertion order, so page comes before
        // tries, as checked below.
        event.transferMoreInfo();
        list.addEvent(event);
        manager.accountViewUploadEvent(list);

        EventUpload got = standIn.getUploadedEvents().get(0);
        assertEquals("ev-1", got.getEventId());
        // The event was built without a trace id and reports the list's trace-9.
        assertEquals("trace-9", got.getTraceId());
        assertEquals("{\"page\":\"qr\",\"tries\":2}", got.getMoreInfo());
        // Serialises the list with Gson to check the field names: logs for the events, and traceID
        // and moreInfo inside each event.
        JsonObject logged = new Gson().toJsonTree(list).getAsJsonObject().getAsJsonArray("logs").get(0).getAsJsonObject();
        assertEquals("trace-9", logged.get("traceID").getAsString());
        assertEquals("{\"page\":\"qr\",\"tries\":2}", logged.get("moreInfo").getAsString());
    }

    @Test
    public void moreInfoAndListParcelKeepTheirRules() {
        EventUpload event = new EventUpload("login", "ev-1", "car", "corr-1");
        event.setMoreInfo("{\"kept\":1}");
        // With no pairs added, a moreInfo string set directly survives transferMoreInfo unchanged.
        event.transferMoreInfo();
        assertEquals("{\"kept\":1}", event.getMoreInfo());

        EventUploadList list = new EventUploadList();
        list.setTranceId("trace-9");
        // After parceling, the null event is gone and the list's own trace id reads back as null,
        // while the remaining event still carries trace-9.
        list.addEvent(null);
        list.addEvent(event);
        EventUploadList copy = parcelled(list);
        assertNull(copy.getTraceId());
        assertEquals(1, copy.getEventUploadList().size());
        assertEquals("trace-9", copy.getEventUploadList().get(0).getTraceId());
        list.setEventUploadList(null);
        // A null list parcels back as null, not as an empty list.
        assertNull(parcelled(list).getEventUploadList());
    }

    private static EventUploadList parcelled(EventUploadList list) {
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Rewinds to the start, so CREATOR reads what writeToParcel has just written.
        parcel.setDataPosition(0);
        EventUploadList copy = EventUploadList.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void baseAccountManagerSubclassBindsUsesItsProxyAndReleases() throws RemoteException {
        Recorder listener = new Recorder();
        AccountClient client = new AccountClient(app, listener.as(IConnectionListener.class));
        client.connect();
        idle();
        assertEquals(List.of("onConnected"), listener.calls);
        // service() returns the proxy built by asInterface, so these calls cross the forwarding
        // binder as IAccountManager transactions.
        client.service().informLoginSuccess("tok-a");
        assertEquals("tok-a", client.service().getAccountToken());

        client.release();
        assertFalse(client.isConnected());
        // release unbinds exactly one connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void baseAccountManagerRetriesAFailedBindAfterTheRetryTime() throws Exception {
        // Makes every bind of SERVICE fail; each later connect attempt leaves one intent for
        // getNextStartedService, so a null result means no attempt was made in that interval.
        shadowOf(app).declareComponentUnbindable(SERVICE);
        AccountClient client = new AccountClient(app, null);
        client.connect();
        assertNotNull(shadowOf(app).getNextStartedService());
        // The retry is posted to the client's HandlerThread rather than the main looper, so that
        // looper's clock is the one advanced.
        ShadowLooper sdkLooper = shadowOf(((HandlerThread) sdkField(client, "mThread")).getLooper());

        sdkLooper.idleFor(Duration.ofMillis(RETRY_MS - 1));
        assertNull(shadowOf(app).getNextStartedService());
        sdkLooper.idleFor(Duration.ofMillis(1));
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void baseAccountManagerReleaseUnbindsAPendingBindAndCancelsARetry() throws Exception {
        AccountClient pending = new AccountClient(app, null);
        pending.connect();
        // Releasing before any idle still unbinds the pending connection.
        pending.release();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        shadowOf(app).declareComponentUnbindable(SERVICE);
        AccountClient retrying = new AccountClient(app, null);
        retrying.connect();
        retrying.release();
        // No retry is left queued on the manager's thread to bind again.
        Handler sdkHandler = (Handler) sdkField(retrying, "mThreadHandler");
        // hasCallbacks reports whether the Runnable is still queued; false means release removed
        // the pending retry.
        assertFalse(sdkHandler.hasCallbacks((Runnable) sdkField(retrying, "mBindServiceTask")));
    }

    /** Retries are queued on the manager's own thread, read here from its private fields. */
    private static Object sdkField(AccountClient client, String name) throws Exception {
        Field field = BaseAccountManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(client);
    }

    @Test
    public void failedBindReportsOnDisconnectedAtOnce() throws RemoteException {
        shadowOf(app).declareComponentUnbindable(SERVICE);
        Recorder plain = new Recorder();
        manager.initConnection(plain.as(IConnectionListener.class));
        manager.connectFordAccountService(faceOs.as(IFordAccountListener.class));
        manager.accountConnectAccountService(view.as(IAccountViewListener.class));
        // With the bind refused, each of the three listeners hears onDisconnected at once, before
        // any idle, and never onConnected.
        assertEquals(List.of("onDisconnected"), plain.calls);
        assertEquals(List.of("onDisconnected"), faceOs.calls);
        assertEquals(List.of("onDisconnected"), view.calls);
    }

    @Test
    public void callsWithoutABoundServiceReturnNullOrFalse() throws RemoteException {
        // With nothing bound, the call is dropped, and each query below falls back to null or
        // false.
        manager.informLoginSuccess("tok-a");
        assertNull(manager.getAccountList());
        assertNull(manager.getUserProfile("tok-a", true));
        assertNull(manager.getCurrentUserInfo(true));
        assertNull(manager.getAccountToken(app));
        assertFalse(manager.isLogin("tok-a"));
        assertFalse(manager.isAutomaticLogin());
    }

    /** A caller's own client of the account service. */
    static final class AccountClient extends BaseAccountManager<IAccountManager> {
        private final Context mContext;

        AccountClient(Context context, IConnectionListener listener) {
            mContext = context;
            // Sets the base class's listener field directly; this listener is told onConnected and
            // onDisconnected.
            mServiceConnectionListener = listener;
        }

        void connect() {
            bindService();
        }

        IAccountManager service() {
            return getProxy();
        }

        @Override
        protected String getServicePkgName() {
            return SERVICE.getPackageName();
        }

        @Override
        protected String getServiceClassName() {
            return SERVICE.getClassName();
        }

        @Override
        protected IAccountManager asInterface(IBinder service) {
            // Turns the bound binder into the IAccountManager proxy that getProxy returns.
            return IAccountManager.Stub.asInterface(service);
        }

        @Override
        protected long getRetryBindTimeMill() {
            return RETRY_MS;
        }

        @Override
        protected Context getContext() {
            return mContext;
        }
    }

    /**
     * Records every number it receives; being a Stub, it reaches the manager as a local binder.
     */
    static final class PlateListener extends ILicensePlateChangeListener.Stub {
        final List<String> numbers = new ArrayList<>();

        @Override
        public void onLicensePlateChanged(String licensePlateNumber) {
            numbers.add(licensePlateNumber);
        }
    }

    /** Records each call of an interface by name with its arguments; boolean calls answer {@code answer}. */
    static final class Recorder implements InvocationHandler {
        final List<String> calls = new ArrayList<>();
        final Map<String, Object[]> args = new HashMap<>();
        boolean answer;

        <T> T as(Class<T> type) {
            // Creates a dynamic proxy for one interface with this recorder as its handler, so
            // every call lands in invoke.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
        }

        Object arg(String call, int index) {
            // Throws NullPointerException if the named call never happened.
            return args.get(call)[index];
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] arguments) throws Exception {
            // Object methods such as equals, hashCode and toString run on the recorder itself, so
            // they are not logged as callbacks.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, arguments);
            }
            calls.add(method.getName());
            // Only the latest arguments for each name are kept.
            args.put(method.getName(), arguments);
            // Boolean methods return answer and every other method gets null, so a listener method
            // returning another primitive type would throw NullPointerException when called.
            return method.getReturnType() == boolean.class ? answer : null;
        }
    }
}
