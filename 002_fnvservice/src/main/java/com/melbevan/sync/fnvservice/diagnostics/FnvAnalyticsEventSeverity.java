package com.melbevan.sync.fnvservice.diagnostics;

/**
 * Severity rises with the value except FNVASEVUNKNOWN at 2, between normal and warning, so numeric
 * comparisons rank unknown above normal.
 */
public final class FnvAnalyticsEventSeverity {

    /** Debug severity. */
    public static final byte FNVASEVDEBUG = 0;

    /** Normal severity. */
    public static final byte FNVASEVNORMAL = 1;

    /** Unknown severity. */
    public static final byte FNVASEVUNKNOWN = 2;

    /** Warning severity. */
    public static final byte FNVASEVWARNING = 3;

    /** Serious severity. */
    public static final byte FNVASEVSERIOUS = 4;

    /** Critical severity. */
    public static final byte FNVASEVCRITICAL = 5;

    /** Catastrophic severity. */
    public static final byte FNVASEVCATASTROPHIC = 6;

    /**
     * Get ReadableEventSeverity
     *
     * @param fnvAnalyticsEventSeverity - FnvAnalyticsEventSeverity
     *
     * @return String - Pass in the byte value of FnvAnalyticsEventSeverity and get the readable event severity
     */
    public static final String toString(byte fnvAnalyticsEventSeverity) {
        // The literals mirror the constants; keep both in step.
        if (fnvAnalyticsEventSeverity == 0) {
            return "FnvaSevDebug";
        } else if (fnvAnalyticsEventSeverity == 1) {
            return "FnvaSevNormal";
        } else if (fnvAnalyticsEventSeverity == 2) {
            return "FnvaSevUnknown";
        } else if (fnvAnalyticsEventSeverity == 3) {
            return "FnvaSevWarning";
        } else if (fnvAnalyticsEventSeverity == 4) {
            return "FnvaSevSerious";
        } else if (fnvAnalyticsEventSeverity == 5) {
            return "FnvaSevCritical";
        } else if (fnvAnalyticsEventSeverity == 6) {
            return "FnvaSevCatastrophic";
        }
        // Unknown values print as unsigned hex, e.g. 7 gives "0x7" and -1 gives "0xff".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(fnvAnalyticsEventSeverity));
    }
}
