/*
 * Exercises VcbClientManager and VcbNotificationManager under Robolectric against service objects
 * that Remote.bind registers for two component names before each test. The main looper is idled by
 * hand to deliver service connections, so the tests can check that requests and events made while
 * unbound are held and sent on connection, and that later ones go straight through. The retry
 * tests declare a component unbindable and read the looper's schedule, expecting retry delays that
 * grow and then level off.
 */
package com.melbevan.sync.voicecontrolbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;

import com.melbevan.sync.stubs.voicecontrolservice.NotifyService;
import com.melbevan.sync.stubs.voicecontrolservice.Remote;
import com.melbevan.sync.stubs.voicecontrolservice.VoiceControlService;
import com.melbevan.sync.voicecontrolbridge.client.VcbClientManager;
import com.melbevan.sync.voicecontrolbridge.notification.VcbNotificationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceControlBridgeTest {

    private static final String PKG = "com.melbevan.sync.voicecontrolservice";
    private static final ComponentName BRIDGE = new ComponentName(PKG, PKG + ".VoiceControlService");
    /**
     * VcbNotificationManager gets only the context, so this class name must match the component it
     * binds on its own, or its events never arrive.
     */
    private static final ComponentName NOTIFY = new ComponentName(PKG, PKG + ".NotificationReceiveService");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by all tests: it delivers service connections and runs retry tasks, and nothing on it
     * runs until a test idles it.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final VoiceControlService service = new VoiceControlService();
    private final NotifyService notifyService = new NotifyService();

    @Before
    public void bindStandIns() {
        Remote.bind(app, BRIDGE, service);
        Remote.bind(app, NOTIFY, notifyService);
    }

    // A request sent while unbound returns null and is replayed once connected.
    @Test
    public void sendRequestGetsReplyAndListenerHearsService() throws Exception {
        final List<String> heard = new ArrayList<>();
        VcbClientManager client = new VcbClientManager(app, PKG, BRIDGE.getClassName());
        // Set before the first request, so the manager must keep this listener and register it
        // once connected; that is what lets the push below reach heard.
        client.setBridgeListener(new IBridgeListener.Stub() {
            @Override
            public void onBridgeCallback(String uuid, String msg) {
                heard.add(uuid + "/" + msg);
            }
        });

        // Still unbound, so null is returned and the request is kept. The idle delivers the
        // connection and the kept request is sent, so service.requests holds exactly that entry.
        assertNull(client.sendRequest("weather", "today"));
        looper.idle();
        assertEquals(List.of(new VoiceControlService.Request("weather", "today")), service.requests);
        // Once bound, the reply comes back at once, here uuid and message joined by "/".
        assertEquals("navigation/home", client.sendRequest("navigation", "home"));

        // No idle follows push, so the callback is expected to reach the listener directly.
        service.push("media", "pause");
        assertEquals(List.of("media/pause"), heard);
    }

    // Queued while unbound, sent once connected, then sent straight away.
    @Test
    public void notifyEventReachesNotifyService() {
        VcbNotificationManager notifier = new VcbNotificationManager(app);
        // before and after bracket both sends, so every timestamp, including that of the event
        // held while unbound, must be a wall-clock time from within the test.
        long before = System.currentTimeMillis();

        notifier.notifyEvent("wakeup", "hello");
        assertTrue(notifyService.events.isEmpty());
        // Delivers the connection, and with it the held "wakeup" event; the next event is sent
        // directly.
        looper.idle();
        notifier.notifyEvent("asr", "done");

        long after = System.currentTimeMillis();
        // The order shows the held event went out before the one made after connecting.
        assertEquals(List.of("wakeup/hello", "asr/done"), notifyService.events.stream()
                .map(e -> e.uuid() + "/" + e.event()).toList());
        for (NotifyService.Event e : notifyService.events) {
            assertTrue(e.timestamp() >= before && e.timestamp() <= after);
        }
    }

    @Test
    public void clientRetriesFailedBindsWithGrowingDelays() {
        // Robolectric then refuses every bind of BRIDGE, so each attempt fails and schedules
        // another.
        shadowOf(app).declareComponentUnbindable(BRIDGE);
        new VcbClientManager(app, PKG, BRIDGE.getClassName()).sendRequest("weather", "today");
        assertRetryDelays();
    }

    @Test
    public void notifierRetriesFailedBindsWithGrowingDelays() {
        shadowOf(app).declareComponentUnbindable(NOTIFY);
        new VcbNotificationManager(app).notifyEvent("wakeup", "hello");
        assertRetryDelays();
    }

    /**
     * Each next retry must be due exactly delay ms ahead: 5000 twice, then 15000, 20000, 25000,
     * then held at 30000. Counted from the first failure, attempts run at 5, 10, 25, 45, 70, 100
     * and 130 seconds. If nothing were scheduled, the difference would not match and the assert
     * fails.
     */
    private void assertRetryDelays() {
        looper.idle();
        for (long delay : new long[] {5000, 5000, 15000, 20000, 25000, 30000, 30000}) {
            assertEquals(delay, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
            looper.idleFor(Duration.ofMillis(delay));
        }
    }

}
