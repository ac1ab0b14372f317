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
        if (fnvAnalyticsEventSeverity == FNVASEVDEBUG) {
            return "FnvaSevDebug";
        } else if (fnvAnalyticsEventSeverity == FNVASEVNORMAL) {
            return "FnvaSevNormal";
        } else if (fnvAnalyticsEventSeverity == FNVASEVUNKNOWN) {
            return "FnvaSevUnknown";
        } else if (fnvAnalyticsEventSeverity == FNVASEVWARNING) {
            return "FnvaSevWarning";
        } else if (fnvAnalyticsEventSeverity == FNVASEVSERIOUS) {
            return "FnvaSevSerious";
        } else if (fnvAnalyticsEventSeverity == FNVASEVCRITICAL) {
            return "FnvaSevCritical";
        } else if (fnvAnalyticsEventSeverity == FNVASEVCATASTROPHIC) {
            return "FnvaSevCatastrophic";
        }
        // Unknown values print as unsigned hex, e.g. 7 gives "0x7" and -1 gives "0xff".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(fnvAnalyticsEventSeverity));
    }
}
