/*
 * Runs each 003 manager against service objects that fnv serves through a Robolectric binding,
 * then checks what comes back. Each test first registers a service object with fnv.serve under an
 * FnvConstants key. It then calls connect, which starts the manager's init, lets the main looper
 * deliver the bind and returns the connected manager. Listeners append what they hear to the
 * shared heard list, and assertions read that list by index or through last(). Every manager
 * gathered in managers is released after each test.
 */
package com.melbevan.sync.fnvservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.melbevan.sync.fnvservice.autosave.ActivePassengerProfiles;
import com.melbevan.sync.fnvservice.autosave.AutoSaveFeatureStatus;
import com.melbevan.sync.fnvservice.autosave.AutoSaveManager;
import com.melbevan.sync.fnvservice.autosave.AutoSavePrompt;
import com.melbevan.sync.fnvservice.autosave.AutoSaveReadyStates;
import com.melbevan.sync.fnvservice.autosave.AutoSaveSettings;
import com.melbevan.sync.fnvservice.autosave.IAutoSaveEventListener;
import com.melbevan.sync.fnvservice.autosave.IAutoSaveInitListener;
import com.melbevan.sync.fnvservice.diagnostics.DiagnosticsManager;
import com.melbevan.sync.fnvservice.diagnostics.EventInfos;
import com.melbevan.sync.fnvservice.diagnostics.FnvAnalyticsStatus;
import com.melbevan.sync.fnvservice.gnss.GgaNmeaData;
import com.melbevan.sync.fnvservice.gnss.GnssManager;
import com.melbevan.sync.fnvservice.gnss.RmcNmeaData;
import com.melbevan.sync.fnvservice.v2v.IV2VEventListener;
import com.melbevan.sync.fnvservice.v2v.V2VData;
import com.melbevan.sync.fnvservice.v2v.V2VManager;
import com.melbevan.sync.stubs.fnvservice.CrossProcessBinder;
import com.melbevan.sync.stubs.fnvservice.DiagnosticsStandIn;
import com.melbevan.sync.stubs.fnvservice.FnvServiceStandIn;
import com.melbevan.sync.stubs.fnvservice003.AutoSaveStandIn;
import com.melbevan.sync.stubs.fnvservice003.GnssStandIn;
import com.melbevan.sync.stubs.fnvservice003.V2VStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * 003's managers run to the sub-service stand-ins across a process boundary and
 * back; then the rules GnssManager and 003's DiagnosticsManager add.
 */
@RunWith(RobolectricTestRunner.class)
public class Fnv003Test {
    /**
     * fnv answers every bind set up in bindFnvService. Tests add the service objects they need
     * with serve before connecting, because connect expects the manager to reach
     * onServiceConnected.
     */
    private final FnvServiceStandIn fnv = new FnvServiceStandIn();
    /**
     * Shared log of listener calls in arrival order. Tests read it by index, so the order in which
     * listeners append entries matters.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Every manager that reported a connection, in order. connect returns the newest one and
     * releaseManagers tears them all down.
     */
    private final List<BaseManager> managers = new ArrayList<>();

    /**
     * Matches the static init methods passed as AutoSaveManager::init and the like, so connect can
     * start any manager the same way.
     */
    private interface Init {
        void init(Context context, ServiceConnectListener listener);
    }

    @Before
    public void bindFnvService() {
        // Binds to this explicit component receive fnv wrapped in CrossProcessBinder. Without this
        // shadow setting, the managers' binds would not connect under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.melbevan.sync.fnvservice", "com.melbevan.sync.fnvservice.FnvService"),
                new CrossProcessBinder(fnv));
    }

    @After
    public void releaseManagers() throws Exception {
        for (BaseManager manager : managers) {
            // release is looked up by reflection on each concrete class. A manager class without a
            // public release method makes getMethod throw and the teardown fail.
            manager.getClass().getMethod("release").invoke(manager);
        }
    }

    @SuppressWarnings("unchecked")
    private <M extends BaseManager> M connect(Init init) {
        // Calling init only queues the bind; onServiceConnected runs when the main looper is idled
        // below.
        init.init(RuntimeEnvironment.getApplication(), new ServiceConnectListener() {
            @Override
            public void onServiceConnected(BaseManager manager) {
                managers.add(manager);
            }

            @Override
            public void onServiceDisconnected() {
            }
        });
        // Runs the queued bind callbacks now. Without this, managers stays empty and the get below
        // throws IndexOutOfBoundsException.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is unchecked, so a wrong target type only shows up as a ClassCastException
        // where the caller assigns the result.
        return (M) managers.get(managers.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private <T> T last() {
        // Unchecked cast on the newest entry. An empty log throws IndexOutOfBoundsException, and a
        // mismatched type fails as ClassCastException at the call site.
        return (T) heard.get(heard.size() - 1);
    }

    @Test
    public void autoSaveSettingsStatusReadinessPassengerAndPrompt() throws Exception {
        AutoSaveStandIn autoSave = fnv.serve(FnvConstants.AUTOSAVE_SERVICE, new AutoSaveStandIn());
        // The feature status set on autoSave is the value the manager must report back later.
        autoSave.featureStatus = 1;
        AutoSaveManager manager = connect(AutoSaveManager::init);
        // Nothing else runs between this registration and the assertion, so on an already
        // connected manager the ready callback must fire during registration.
        manager.registerAutoSaveInitListener(new IAutoSaveInitListener.Stub() {
            @Override
            public void onAutoSaveReady() {
                heard.add("ready");
            }
        });
        assertEquals("ready", last());
        manager.registerAutoSaveEventListener(new IAutoSaveEventListener.Stub() {
            @Override
            public void onAutoSaveFeatureStatus(AutoSaveFeatureStatus status) {
                heard.add(status);
            }

            @Override
            public void onAutoSaveSetting(AutoSaveSettings settings) {
                heard.add(settings);
            }

            @Override
            public void onAutoSavePrompt(AutoSavePrompt prompt) {
                heard.add(prompt);
            }
        });

        AutoSaveFeatureStatus status = new AutoSaveFeatureStatus();
        status.user = 2;
        // The answer arrives through onAutoSaveFeatureStatus, not as a return value. Status 1
        // comes from autoSave, and user 2 is echoed from the request.
        manager.getAutoSaveFeatureStatus(status);
        assertEquals(1, this.<AutoSaveFeatureStatus>last().autoSaveFeatureStatus);
        assertEquals(2, this.<AutoSaveFeatureStatus>last().user);
        AutoSaveSettings settings = new AutoSaveSettings();
        settings.user = 2;
        settings.autoSaveSettingStatus = 1;
        settings.passengerPersId = 7;
        // A set followed by a get for the same user 2 must return the stored passengerPersId 7
        // through onAutoSaveSetting.
        manager.setAutoSaveSetting(settings);
        AutoSaveSettings request = new AutoSaveSettings();
        request.user = 2;
        manager.getAutoSaveSetting(request);
        assertEquals(7, this.<AutoSaveSettings>last().passengerPersId);

        AutoSaveReadyStates ready = new AutoSaveReadyStates();
        ready.autosaveState = true;
        // This call and the passenger broadcast below are checked on autoSave's fields, not
        // through the listener.
        manager.setAutoSaveReadyState(ready);
        assertTrue(autoSave.ready);
        ActivePassengerProfiles passenger = new ActivePassengerProfiles();
        passenger.passengerPersId = 7;
        manager.setActivePassengerProfileBroadcast(passenger);
        assertEquals(7, autoSave.passenger);

        AutoSavePrompt prompt = new AutoSavePrompt();
        prompt.promptType = 3;
        // The service side pushes the prompt to the registered event listener. The response then
        // travels back on the same object through setAutoSavePrompt.
        autoSave.askUser(prompt);
        assertEquals(3, this.<AutoSavePrompt>last().promptType);
        prompt.promptResponse = 1;
        manager.setAutoSavePrompt(prompt);
        assertEquals(1, autoSave.promptResponse.promptResponse);
    }

    /**
     * Builds the Bundle that pushLocationShiftedData reads, keyed by GnssStandIn's constants.
     * Every location carries the same time, 45,296,000 ms.
     */
    private static Bundle location(double latitude, double longitude) {
        Bundle location = new Bundle();
        location.putDouble(GnssStandIn.LATITUDE, latitude);
        location.putDouble(GnssStandIn.LONGITUDE, longitude);
        location.putLong(GnssStandIn.TIME, 45_296_000L);
        return location;
    }

    private class NmeaListener implements GnssManager.GnssNmeaDataListener {
        @Override
        public void onGnssGgaDataChanged(GgaNmeaData data) {
            // The listener logs itself before the GGA data so tests can see which listener heard
            // it. RMC adds only its data, so one push adds three entries.
            heard.add(this);
            heard.add(data);
        }

        @Override
        public void onGnssRmcDataChanged(RmcNmeaData data) {
            heard.add(data);
        }
    }

    @Test
    public void pushedLocationComesBackAsGgaAndRmc() throws Exception {
        fnv.serve(FnvConstants.GNSS_SERVICE, new GnssStandIn());
        GnssManager manager = connect(GnssManager::init);
        NmeaListener listener = new NmeaListener();
        manager.registerNmeaDataListener(listener);

        // Worked example: latitude 31.5 is 31 degrees plus 0.5×60 = 30 minutes, giving
        // "3130.0000". Longitude -121.25 is 121 degrees 15 minutes, giving "12115.0000", with the
        // sign turned into "W". 45,296 s is 12:34:56 on the first epoch day, giving time "123456"
        // and date "010170".
        manager.pushLocationShiftedData(location(31.5, -121.25));
        // Entry 0 is the listener, entry 1 the GGA data and entry 2 the RMC data.
        GgaNmeaData gga = (GgaNmeaData) heard.get(1);
        assertEquals("3130.0000", gga.getLatitude());
        assertEquals("W", gga.getLonDirection());
        assertEquals("123456", gga.getUtcTime());
        RmcNmeaData rmc = last();
        assertEquals("12115.0000", rmc.getLongitude());
        assertEquals("010170", rmc.getUtcDate());

        manager.unregisterNmeaDataListener(listener);
        // After unregistering, a push must add nothing, so the log keeps the three entries of the
        // first push.
        manager.pushLocationShiftedData(location(1, 1));
        assertEquals(3, heard.size());
    }

    @Test
    public void gnssKeepsOneServiceListenerForTheNewestAndUnregisterClearsIt() throws Exception {
        fnv.serve(FnvConstants.GNSS_SERVICE, new GnssStandIn());
        GnssManager manager = connect(GnssManager::init);
        NmeaListener older = new NmeaListener();
        NmeaListener newer = new NmeaListener();
        // Only the newest registration is held. After two registrations, one push logs only newer,
        // then its GGA and RMC data.
        manager.registerNmeaDataListener(older);
        manager.registerNmeaDataListener(newer);
        manager.pushLocationShiftedData(location(1, 1));
        assertEquals(List.of(newer, heard.get(1), heard.get(2)), heard);

        // Unregistering older still clears the single held listener, even though newer was the one
        // held, so the next push adds nothing.
        manager.unregisterNmeaDataListener(older);
        manager.pushLocationShiftedData(location(1, 1));
        assertEquals(3, heard.size());
        // Registering again makes older the held listener, so the fourth entry is older itself.
        manager.registerNmeaDataListener(older);
        manager.pushLocationShiftedData(location(1, 1));
        assertEquals(older, heard.get(3));
    }

    @Test
    public void v2vDataSetOnTheServiceComesBackThroughTheListener() throws Exception {
        fnv.serve(FnvConstants.V2V_SERVICE, new V2VStandIn());
        V2VManager manager = connect(V2VManager::init);
        manager.registerV2VEventListener(new IV2VEventListener.Stub() {
            @Override
            public void onV2VData(V2VData data) {
                heard.add(data);
            }
        });
        V2VData data = new V2VData();
        data.setV2vSwitch(1);
        data.setV2vSensitivity(3);

        // Both calls report success. getV2VData delivers the stored switch and sensitivity through
        // onV2VData instead of returning them.
        assertTrue(manager.setV2VData(data));
        assertTrue(manager.getV2VData());
        assertEquals(1, this.<V2VData>last().getV2vSwitch());
        assertEquals(3, this.<V2VData>last().getV2vSensitivity());
    }

    @Test
    public void analyticsEventIsBuiltAndSent() throws Exception {
        DiagnosticsStandIn diagnostics = fnv.serve(FnvConstants.DIAGNOSTICS_SERVICE, new DiagnosticsStandIn());
        DiagnosticsManager manager = connect(DiagnosticsManager::init);
        EventInfos infos = new EventInfos();
        // Category and action are given up front, a label is added, then the event is built and
        // sent; send fills infos in place.
        manager.getAnalyticsEventBuilder("media", "play").addLabel("usb").build().send(infos);
        assertEquals(FnvAnalyticsStatus.FNVADELIVERED, infos.status);
        assertNotNull(infos.geid);
        // diagnostics records each sent event as key=value strings in category, action, label
        // order.
        assertEquals(List.of("category=media", "action=play", "label=usb"), diagnostics.sent.get(0));
    }

    @Test
    public void nullCategoryAndActionGoAsEmptyAndANullBuilderThrows() throws Exception {
        DiagnosticsStandIn diagnostics = fnv.serve(FnvConstants.DIAGNOSTICS_SERVICE, new DiagnosticsStandIn());
        DiagnosticsManager manager = connect(DiagnosticsManager::init);
        // A null action is sent as an empty value, and with no label only two entries go out.
        manager.getAnalyticsEventBuilder("media", null).build().send(new EventInfos());
        assertEquals(List.of("category=media", "action="), diagnostics.sent.get(0));
        // A null category fails as soon as the builder is requested, with RemoteException.
        assertThrows(RemoteException.class, () -> manager.getAnalyticsEventBuilder(null, "play"));
    }
}
