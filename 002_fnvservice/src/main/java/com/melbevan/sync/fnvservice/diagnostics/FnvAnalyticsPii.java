package com.melbevan.sync.fnvservice.diagnostics;

/**
 * Values 0 to 4 fit a byte.
 */
public final class FnvAnalyticsPii {

    /** Public PII data. */
    public static final byte FNVAPIIPUBLIC = 0;

    /** Proprietary PII data. */
    public static final byte FNVAPIIPROPRIETARY = 1;

    /** Confidential PII data. */
    public static final byte FNVAPIICONFIDENTIAL = 2;

    /** Secret PII data. */
    public static final byte FNVAPIISECRET = 3;

    /** Location PII data. */
    public static final byte FNVAPIILOCATION = 4;

    /**
     * Get Personal Identifiable Information
     *
     * @param pii - FnvAnalyticsPii
     *
     * @return String - Pass in the byte value of FnvAnalyticsPii and get personal identifiable  information in readable format.
     */
    public static final String toString(byte pii) {
        if (pii == FNVAPIIPUBLIC) {
            return "FnvaPiiPublic";
        } else if (pii == FNVAPIIPROPRIETARY) {
            return "FnvaPiiProprietary";
        } else if (pii == FNVAPIICONFIDENTIAL) {
            return "FnvaPiiConfidential";
        } else if (pii == FNVAPIISECRET) {
            return "FnvaPiiSecret";
        } else if (pii == FNVAPIILOCATION) {
            return "FnvaPiiLocation";
        }
        // Unknown values print as unsigned hex, e.g. 5 gives "0x5" and -1 gives "0xff".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(pii));
    }
}
