/*
 * Gives int codes for four settings groups, each with 0 as its NULL value and 1 and 2 as its two
 * set values. The same numbers recur across groups, so a value has meaning only together with its
 * group.
 */
package com.melbevan.sync.fnvservice.wfhs;

/**
 * Constants for WFHS interface definition
 */

public class WfhsConstants {

    public static final int ENABLEMENT_NULL = 0;
    public static final int ENABLEMENT_OFF = 1;
    public static final int ENABLEMENT_ON = 2;

    public static final int VISIBILITY_NULL = 0;
    public static final int VISIBILITY_OFF = 1;
    public static final int VISIBILITY_ON = 2;


    public static final int DEVICE_LIST_NULL = 0;
    public static final int DEVICE_LIST_CONNECTED = 1;
    public static final int DEVICE_LIST_BLOCKED = 2;

    public static final int FREQUENCY_BAND_NULL = 0;
    public static final int FREQUENCY_BAND_1 = 1;
    public static final int FREQUENCY_BAND_2 = 2;
}
