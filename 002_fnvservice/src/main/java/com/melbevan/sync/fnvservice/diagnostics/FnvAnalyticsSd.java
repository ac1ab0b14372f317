package com.melbevan.sync.fnvservice.diagnostics;

/**
 * Levels 0 to 3 are numbered; 4 and 5 are named entries after them.
 */
public final class FnvAnalyticsSd {

    /** SD level 0. */
    public static final byte FNVASD0 = 0;

    /** SD level 1. */
    public static final byte FNVASD1 = 1;

    /** SD level 2. */
    public static final byte FNVASD2 = 2;

    /** SD level 3. */
    public static final byte FNVASD3 = 3;

    /** Location. */
    public static final byte FNVASDLOCATION = 4;

    /** No upload. */
    public static final byte FNVASDNOUPLOAD = 5;

    /**
     * Get readable Sd
     *
     * @param sd - FnvAnalyticsSd
     *
     * @return String - Pass in the byte value of FnvAnalyticsSd and get it in readable format.
     */
    public static final String toString(byte sd) {
        if (sd == FNVASD0) {
            return "FnvaSD0";
        } else if (sd == FNVASD1) {
            return "FnvaSD1";
        } else if (sd == FNVASD2) {
            return "FnvaSD2";
        } else if (sd == FNVASD3) {
            return "FnvaSD3";
        } else if (sd == FNVASDLOCATION) {
            return "FnvaSDLocation";
        } else if (sd == FNVASDNOUPLOAD) {
            return "FnvaSDNoUpload";
        }
        // Unknown values print as unsigned byte hex, e.g. 6 gives "0x6" and -1 gives "0xff".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(sd));
    }
}
