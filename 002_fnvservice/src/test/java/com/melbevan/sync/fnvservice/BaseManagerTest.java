/*
 * Checks how a manager binds to the service, reports itself through its listener, unbinds on
 * release, shares one instance across init calls and retries a failed bind on a one-second timer.
 * Binds go through the Robolectric application shadow, which FnvTestBase points at the service
 * component. The tests drive time by advancing the shadow clock and draining loopers. FlakyContext
 * counts each bind attempt and refuses the first ones, so the retry timing can be read straight
 * off its attempts counter.
 */
package com.melbevan.sync.fnvservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import com.melbevan.sync.fnvservice.bezel.BezelDiagnosticsManager;
import com.melbevan.sync.fnvservice.ccs.CcsManager;
import com.melbevan.sync.fnvservice.common.CommonManager;
import com.melbevan.sync.fnvservice.ippt.IpptManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

/** Connecting a manager, and the rules it rests on. */
public class BaseManagerTest extends FnvTestBase {

    /** Fails the first binds, then binds as the application does. */
    private static class FlakyContext extends ContextWrapper {
        /**
         * Binds still to refuse; it drops on every attempt and goes negative once binds succeed.
         */
        int failures;
        int attempts;

        FlakyContext(Context base, int failures) {
            super(base);
            this.failures = failures;
        }

        @Override
        public Context getApplicationContext() {
            // Returns the wrapper itself, so a caller that binds through getApplicationContext()
            // still reaches the counting bindService below.
            return this;
        }

        @Override
        public boolean bindService(Intent service, ServiceConnection conn, int flags) {
            attempts++;
            // The post-decrement tests the old count. With failures 2, the first two attempts see
            // 2 and 1 and return false without binding. The third sees 0 and hands over to the
            // real bind.
            return failures-- <= 0 && super.bindService(service, conn, flags);
        }
    }

    /**
     * Advances the shadow clock, then drains every looper, so delayed messages that have fallen
     * due run on the thread they were posted to.
     */
    private static void passTime(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    @Test
    public void initBindsTellsTheListenerAndReleaseUnbinds() {
        Connection connection = new Connection();
        CommonManager.init(app, connection);
        // Nothing is reported inside init; the listener is told only once the main looper runs.
        assertNull(connection.manager);
        idle();
        assertEquals(1, connection.connects);
        assertTrue(connection.manager instanceof CommonManager);

        ((CommonManager) connection.manager).release();
        // release() must unbind exactly the one connection made.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void releaseUnbindsAfterADisconnectAndBeforeTheConnection() {
        Connection connection = new Connection();
        BezelDiagnosticsManager.init(app, connection);
        idle();
        ServiceConnection binding = shadowOf(app).getBoundServiceConnections().get(0);
        // Simulates the service dying; release afterwards must still unbind that same
        // ServiceConnection.
        binding.onServiceDisconnected(FNV_SERVICE);
        ((BezelDiagnosticsManager) connection.manager).release();
        assertEquals(List.of(binding), shadowOf(app).getUnboundServiceConnections());

        // A manager built directly and released without idling also produces an unbind, which
        // makes the count 2.
        new IpptManager(app).release();
        assertEquals(2, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void laterInitIsToldAtOnce() {
        Connection first = new Connection();
        CcsManager.init(app, first);
        idle();
        Connection second = new Connection();
        // Because the first init has already connected, a second init is answered with the same
        // instance at once, without idling.
        CcsManager.init(app, second);
        assertSame(first.manager, second.manager);
        assertEquals(1, second.connects);

        Connection single = new Connection();
        CommonManager.init(app, single);
        idle();
        Connection later = new Connection();
        CommonManager.init(app, later);
        assertSame(single.manager, later.manager);
    }

    @Test
    public void failedBindIsRetriedEverySecond() {
        FlakyContext context = new FlakyContext(app, 2);
        Connection connection = new Connection();
        CommonManager.init(context, connection);
        // The first attempt happens synchronously inside init.
        assertEquals(1, context.attempts);

        // The retry fires exactly at 1000 ms: nothing at 999, the second attempt at 1000, the
        // third at 2000, and that third is the first success when failures is 2.
        passTime(999);
        assertEquals(1, context.attempts);
        passTime(1);
        assertEquals(2, context.attempts);
        passTime(1000);
        assertEquals(3, context.attempts);
        // Even the successful bind reports through the main looper, hence the idle before connects
        // is checked.
        idle();
        assertEquals(1, connection.connects);
        // Once bound, no further retries are scheduled.
        passTime(1000);
        assertEquals(3, context.attempts);
    }
}
