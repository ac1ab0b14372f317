package com.melbevan.sync.fnvservice.diagnostics;

/**
 * Success is 0 and every failure code here is negative, all within one signed byte.
 */
public final class FnvAnalyticsError {

    /** Success. */
    public static final byte FNVAEOK = 0;

    /** Invalid arguments. */
    public static final byte FNVAEINVALIDARGS = -1;

    /** Event content decoration failed. */
    public static final byte FNVAEDECORATIONFAILED = -2;

    /** Analytics not available. */
    public static final byte FNVAENOTAVAILABLE = -3;

    /** No user consent. */
    public static final byte FNVAENOCONSENT = -4;

    /** Disabled. */
    public static final byte FNVAEDISABLED = -5;

    /** Not found. */
    public static final byte FNVAENOTFOUND = -6;

    /** Event was not queued. */
    public static final byte FNVAENOTQUEUED = -7;

    /** System error. */
    public static final byte FNVAESYSTEMERROR = -8;

    /** Event was filtered. */
    public static final byte FNVAEVENTFILTERED = -9;

    /** Upload Quota exceeded */
    public static final byte FNVAEUPLOADQUOTAEXCEEDED = -10;

    /**
     * Get readable Error
     *
     * @param fnvError - FnvAnalyticsError
     *
     * @return String - Pass in the byte value of FnvAnalyticsError and get the readable error.
     */
    public static final String toString(byte fnvError) {
        if (fnvError == FNVAEOK) {
            return "FnvaEOk";
        } else if (fnvError == FNVAEINVALIDARGS) {
            return "FnvaEInvalidArgs";
        } else if (fnvError == FNVAEDECORATIONFAILED) {
            return "FnvaEDecorationFailed";
        } else if (fnvError == FNVAENOTAVAILABLE) {
            return "FnvaENotAvailable";
        } else if (fnvError == FNVAENOCONSENT) {
            return "FnvaENoConsent";
        } else if (fnvError == FNVAEDISABLED) {
            return "FnvaEDisabled";
        } else if (fnvError == FNVAENOTFOUND) {
            return "FnvaENotFound";
        } else if (fnvError == FNVAENOTQUEUED) {
            return "FnvaENotQueued";
        } else if (fnvError == FNVAESYSTEMERROR) {
            return "FnvaESystemError";
        } else if (fnvError == FNVAEVENTFILTERED) {
            return "FnvaEventFiltered";
        } else if (fnvError == FNVAEUPLOADQUOTAEXCEEDED) {
            return "FnvaEUploadQuotaExceeded";
        }
        // Unknown codes print as unsigned hex of the byte, e.g. -11 gives "0xf5" and 5 gives
        // "0x5".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(fnvError));
    }
}
