package com.melbevan.sync.fnvservice.diagnostics;

/**
 * Identifiers run consecutively from 0x41b3 to 0x41ba, eight values, and are long like the type
 * taken by getDiagnosticsEventBuilder.
 */
public final class FnvAnalyticsEventType {

    /**
     * Identifiers for automotive analytics events.
     *
     * LWEventSyncSystemReboot: System Reboot.
     * LWEventSyncSystemLowMemory: Low Memory.
     * LWEventSyncSystemRestart: System Restart.
     * LWEventSyncSystemWatchdog: WatchDog Triggered.
     * LWEventSyncNativeCrash: Native Crash.
     * LWEventSyncApplicationCrash: Application Crash.
     * LWEventSyncANR: Application not Responding.
     * LWEventSyncSystemInstable: System Instable.
     */
    public static final long LW_EVENT_SYNC_SYSTEM_REBOOT = 0x41b3;
    public static final long LW_EVENT_SYNC_SYSTEM_LOW_MEMORY = 0x41b4;
    public static final long LW_EVENT_SYNC_SYSTEM_RESTART = 0x41b5;
    public static final long LW_EVENT_SYNC_SYSTEM_WATCHDOG = 0x41b6;
    public static final long LW_EVENT_SYNC_NATIVE_CRASH = 0x41b7;
    public static final long LW_EVENT_SYNC_APPLICATION_CRASH = 0x41b8;
    public static final long LW_EVENT_SYNC_ANR = 0x41b9;
    public static final long LW_EVENT_SYNC_SYSTEM_INSTABLE = 0x41ba;

    /**
     * Get ReadableEventType
     *
     * @param fnvAnalyticsEventType - FnvAnalyticsEventType
     *
     * @return String - Pass in FnvAnalyticsEventType and get the readable FnvAnalyticsEventType
     */
    public static final String toString(long fnvAnalyticsEventType) {
        // Compares with the constants, so the result follows any change in their values; each
        // returned string is the constant's own name.
        if (fnvAnalyticsEventType == LW_EVENT_SYNC_SYSTEM_REBOOT) {
            return "LW_EVENT_SYNC_SYSTEM_REBOOT";
        } else if (fnvAnalyticsEventType == LW_EVENT_SYNC_SYSTEM_LOW_MEMORY) {
            return "LW_EVENT_SYNC_SYSTEM_LOW_MEMORY";
        } else if (fnvAnalyticsEventType == LW_EVENT_SYNC_SYSTEM_RESTART) {
            return "LW_EVENT_SYNC_SYSTEM_RESTART";
        } else if (fnvAnalyticsEventType == LW_EVENT_SYNC_SYSTEM_WATCHDOG) {
            return "LW_EVENT_SYNC_SYSTEM_WATCHDOG";
        } else if (fnvAnalyticsEventType == LW_EVENT_SYNC_NATIVE_CRASH) {
            return "LW_EVENT_SYNC_NATIVE_CRASH";
        } else if (fnvAnalyticsEventType == LW_EVENT_SYNC_APPLICATION_CRASH) {
            return "LW_EVENT_SYNC_APPLICATION_CRASH";
        } else if (fnvAnalyticsEventType == LW_EVENT_SYNC_ANR) {
            return "LW_EVENT_SYNC_ANR";
        } else if (fnvAnalyticsEventType == LW_EVENT_SYNC_SYSTEM_INSTABLE) {
            return "LW_EVENT_SYNC_SYSTEM_INSTABLE";
        }
        // Any other value prints as lower-case hex without padding, e.g. 0x41bb gives "0x41bb"; a
        // negative long prints all 16 digits, so -1 gives "0xffffffffffffffff".
        return "0x" + Long.toHexString(fnvAnalyticsEventType);
    }
}
