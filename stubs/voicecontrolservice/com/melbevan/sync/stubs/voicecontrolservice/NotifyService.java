package com.melbevan.sync.stubs.voicecontrolservice;

import com.melbevan.sync.voicecontrolbridge.IBridgeNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the voice control service's notification receiver that VcbNotificationManager
 * binds (IBridgeNotifier). Keeps each event it receives.
 */
public class NotifyService extends IBridgeNotifier.Stub {

    public record Event(long timestamp, String uuid, String event) {
    }

    public final List<Event> events = new ArrayList<>();

    @Override
    public void notify(long timestamp, String uuid, String event) {
        events.add(new Event(timestamp, uuid, event));
    }
}
