/*
 * Shared Robolectric setup. Before each test, the application's bindService for FNV_SERVICE is
 * answered with fnv inside a CrossProcessBinder. After each test, every manager that reached a
 * Connection is released. connect() runs a manager's static init against the application, idles
 * the main looper so the connection callback arrives, and returns the manager that was reported.
 */
package com.melbevan.sync.fnvservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.melbevan.sync.stubs.fnvservice.CrossProcessBinder;
import com.melbevan.sync.stubs.fnvservice.FnvServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the FNV stand-in behind a process boundary and releases every manager a test connected.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FnvTestBase {
    static final ComponentName FNV_SERVICE =
            new ComponentName("com.melbevan.sync.fnvservice", "com.melbevan.sync.fnvservice.FnvService");

    protected Application app;
    protected final FnvServiceStandIn fnv = new FnvServiceStandIn();
    private final List<BaseManager> mManagers = new ArrayList<>();

    /**
     * Matches the static init(Context, ServiceConnectListener) of each manager type, so connect
     * can take a method reference.
     */
    protected interface Init {
        void init(Context context, ServiceConnectListener listener);
    }

    /** Records what a manager tells its ServiceConnectListener. */
    protected class Connection implements ServiceConnectListener {
        BaseManager manager;
        int connects;
        int disconnects;

        @Override
        public void onServiceConnected(BaseManager manager) {
            this.manager = manager;
            connects++;
            // A manager reported to several Connections, from repeated init calls, is recorded
            // once, so it is released once.
            if (!mManagers.contains(manager)) {
                mManagers.add(manager);
            }
        }

        @Override
        public void onServiceDisconnected() {
            disconnects++;
        }
    }

    @Before
    public void bindFnvService() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(FNV_SERVICE, new CrossProcessBinder(fnv));
    }

    @After
    public void releaseManagers() throws Exception {
        for (BaseManager manager : mManagers) {
            // release is looked up on the runtime class and invoked reflectively. A manager that
            // never reached a Connection is not released here.
            manager.getClass().getMethod("release").invoke(manager);
        }
    }

    @SuppressWarnings("unchecked")
    protected <M extends BaseManager> M connect(Init init) {
        Connection connection = new Connection();
        init.init(app, connection);
        idle();
        // Null if no connection callback arrived while idling. The cast is unchecked, so a wrong M
        // fails only where the caller uses the result.
        return (M) connection.manager;
    }

    protected static void idle() {
        // Only the main looper is drained, and only messages due at the current clock time run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
