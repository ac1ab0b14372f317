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
        // Compares against literals, not the constants above, so changing a constant's value needs
        // the matching branch changed too.
        if (fnvError == 0) {
            return "FnvaEOk";
        } else if (fnvError == -1) {
            return "FnvaEInvalidArgs";
        } else if (fnvError == -2) {
            return "FnvaEDecorationFailed";
        } else if (fnvError == -3) {
            return "FnvaENotAvailable";
        } else if (fnvError == -4) {
            return "FnvaENoConsent";
        } else if (fnvError == -5) {
            return "FnvaEDisabled";
        } else if (fnvError == -6) {
            return "FnvaENotFound";
        } else if (fnvError == -7) {
            return "FnvaENotQueued";
        } else if (fnvError == -8) {
            return "FnvaESystemError";
        } else if (fnvError == -9) {
            return "FnvaEventFiltered";
        } else if (fnvError == -10) {
            return "FnvaEUploadQuotaExceeded";
        }
        // Unknown codes print as unsigned hex of the byte, e.g. -11 gives "0xf5" and 5 gives
        // "0x5".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(fnvError));
    }
}
