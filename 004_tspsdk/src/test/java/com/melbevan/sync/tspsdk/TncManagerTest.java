/*
 * Drives the TncManager singleton under Robolectric against a service object. The shadow
 * application hands that object's binder to any bind of TNC_SERVICE, so every manager call is
 * parcelled and answered by service.transact. setUp swaps a new TncManager into the singleton
 * holder and installs the binder. connect then calls init and idles the main looper, so the
 * connection callback has run before a test queries the manager. Tests record listener output in
 * changes and connection or upload results in events, and cover the terms round trip, feedback
 * upload, feature filtering, calls while unbound and the delayed bind retry.
 */
package com.melbevan.sync.tspsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.melbevan.sync.stubs.tnc.TncServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TncManagerTest {
    /**
     * Only a bind whose intent names exactly this package and class receives the binder installed
     * in setUp; a bind for any other component does not reach service, and the manager would never
     * see its data.
     */
    private static final ComponentName TNC_SERVICE = new ComponentName(
            "com.melbevan.sync.tspservice", "com.melbevan.sync.tspservice.service.TncService");

    private final Application app = RuntimeEnvironment.getApplication();
    private final TncServiceStandIn service = new TncServiceStandIn();
    /**
     * Every TncInfo passed to a registered TNC listener, in arrival order; tests count it to see
     * which changes were forwarded and which were dropped.
     */
    private final List<TncInfo> changes = new ArrayList<>();
    /**
     * Shared, ordered log of connection callbacks and feedback results, so assertions check both
     * content and order; it starts with "connected" once connect has run.
     */
    private final List<String> events = new ArrayList<>();
    private TncManager manager;

    @Before
    public void setUp() throws Exception {
        // The singleton outlives a test; each test starts from a new, unbound instance.
        Constructor<TncManager> ctor = TncManager.class.getDeclaredConstructor();
        // setAccessible lets newInstance call the constructor even if it is not public.
        ctor.setAccessible(true);
        // The nested holder class name and the field name must match TncManager exactly; if either
        // is renamed, forName or getDeclaredField throws and every test fails here. The field is
        // static, so set takes null as its target.
        Field holder = Class.forName(TncManager.class.getName() + "$TncManagerHolder").getDeclaredField("sInstance");
        holder.setAccessible(true);
        holder.set(null, ctor.newInstance());
        // getInstance must come after the holder is replaced, or manager would be the bound
        // instance left over from an earlier test.
        manager = TncManager.getInstance();
        // The binder forwards transactions only, so the calls cross the Proxy and onTransact.
        shadowOf(app).setComponentNameAndServiceForBindService(TNC_SERVICE, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        });
    }

    private void connect(Context context) {
        // init must report true here; a false return means the bind was refused, and the helper
        // fails at once instead of letting later asserts mislead.
        assertTrue(manager.init(context, new ConnectionListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onDisconnected() {
                events.add("disconnected");
            }
        }));
        // Robolectric posts onServiceConnected to the main looper, so without this idle the
        // manager is still unbound and events lacks "connected".
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a TncInfo with a fixed "pdf" doc type, so tests can check that a field the caller
     * never passes to the manager survives the binder round trip.
     */
    private static TncInfo info(String feature, String llId) {
        TncInfo info = new TncInfo();
        info.mFeature = feature;
        info.mLlId = llId;
        info.mDocType = "pdf";
        return info;
    }

    @Test
    public void termsAndConditionsRoundTrip() {
        // Seeded before connect, so the entry is there as soon as the manager is bound.
        service.putTncInfo(info(TncManager.DMS, "ll-7"));
        connect(app);
        assertEquals(Arrays.asList("connected"), events);
        manager.registerTncListener(changes::add);

        TncInfo got = manager.getTncInfo(TncManager.DMS);
        assertEquals("ll-7", got.mLlId);
        assertEquals("pdf", got.mDocType);
        // Only DMS was seeded, so another feature answers null rather than an empty TncInfo.
        assertNull(manager.getTncInfo(TncManager.V2I));

        manager.setTncAccepted(TncManager.DMS, "ll-7", "user1");
        assertTrue(manager.isTncAccepted(TncManager.DMS, "user1"));
        // Acceptance is kept per user: user1 accepted DMS, DEFAULT_USER did not.
        assertFalse(manager.isTncAccepted(TncManager.DMS, TncManager.DEFAULT_USER));
        manager.setTncValidTime(TncManager.DMS, 30, "user1");
        assertEquals(30, manager.getTncValidTime(TncManager.DMS, "user1"));
        manager.withdrawTncAccept(TncManager.DMS, "ll-7", "user1");
        assertFalse(manager.isTncAccepted(TncManager.DMS, "user1"));
        // Three changes were made above, yet the test expects only two listener calls; the second
        // still carries the "pdf" doc type.
        assertEquals(2, changes.size());
        assertEquals("pdf", changes.get(1).mDocType);

        manager.unregisterTncListener();
        // Once unregistered, a further change must not reach changes, so the count stays at 2.
        manager.setTncAccepted(TncManager.DMS, "ll-7", "user1");
        assertEquals(2, changes.size());
    }

    @Test
    public void feedbackUploadReportsSuccessOrFailure() {
        connect(app);
        CallBack<String> callBack = new CallBack<String>() {
            @Override
            public void onSuccess(int code, String info) {
                events.add("ok " + info);
            }

            @Override
            public void onFail(int code, String msg) {
                events.add("fail");
            }
        };
        // No looper idle follows, so the callbacks are expected before each call returns;
        // non-empty content gives onSuccess with the id "fb-1" as info.
        manager.uploadFeedbackContent("the radio is too loud", "fb-1", callBack);
        // Empty content is expected to end in onFail, so "fail" follows "ok fb-1".
        manager.uploadFeedbackContent("", "fb-2", callBack);
        assertEquals(Arrays.asList("connected", "ok fb-1", "fail"), events);
    }

    @Test
    public void featureFilterForwardsOnlyListedFeatures() {
        connect(app);
        // Only FACEID and V2I are listed, so the DMS change below must be dropped and only the V2I
        // change forwarded.
        manager.registerTncListener(changes::add, Arrays.asList(TncManager.FACEID, TncManager.V2I));
        manager.setTncAccepted(TncManager.DMS, "ll-1", "user1");
        manager.setTncAccepted(TncManager.V2I, "ll-2", "user1");
        assertEquals(1, changes.size());
        assertEquals(TncManager.V2I, changes.get(0).mFeature);
    }

    @Test
    public void unboundCallsAnswerNullFalseAndMinusOne() {
        // init was never called, so each query answers its unbound value: null, false and -1.
        assertNull(manager.getTncInfo(TncManager.DMS));
        assertFalse(manager.isTncAccepted(TncManager.DMS, "user1"));
        assertEquals(-1, manager.getTncValidTime(TncManager.DMS, "user1"));
        // A null context is refused with false.
        assertFalse(manager.init(null));
    }

    @Test
    public void failedBindIsRetriedAfterDelay() {
        // An app context whose first bind is refused, as when the service is not yet up.
        Context flaky = new ContextWrapper(app) {
            // Counts bind attempts across the initial bind and any retry.
            private int attempts;

            @Override
            public Context getApplicationContext() {
                // Returning this makes a manager that binds through the application context still
                // bind through this wrapper.
                return this;
            }

            @Override
            public boolean bindService(Intent service, ServiceConnection conn, int flags) {
                // The first call makes attempts 1 and returns false without calling super; from
                // the second call on, the real bind runs.
                return ++attempts > 1 && super.bindService(service, conn, flags);
            }
        };
        // init reports the refused first bind with false, and the manager is expected to schedule
        // a retry.
        assertFalse(manager.init(flaky));
        // Stopping one millisecond short of DELAY_MILLIS leaves the retry unrun, so the manager is
        // still unbound and the next query answers null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TncManager.DELAY_MILLIS - 1));
        assertNull(manager.getTncInfo(TncManager.DMS));
        // Seeded while unbound, so a later answer of "ll-9" can only come from the retried bind.
        service.putTncInfo(info(TncManager.DMS, "ll-9"));
        // The last millisecond reaches DELAY_MILLIS: the retry binds, and the connection callback
        // it posts runs within the same idle, so the query is served.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("ll-9", manager.getTncInfo(TncManager.DMS).mLlId);
    }
}
