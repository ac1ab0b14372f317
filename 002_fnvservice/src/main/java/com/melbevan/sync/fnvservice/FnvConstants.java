/*
 * Plain string keys with no behaviour: a caller passes one to IFordFnv.getService, and its Proxy
 * writes the string unchanged into the transaction parcel, so exact spelling and case are what
 * cross the process boundary.
 */
package com.melbevan.sync.fnvservice;

/**
 * Names of the sub-services handed out by IFordFnv.getService.
 */
public class FnvConstants {
    public static final String COMMON_SERVICE = "common";
    public static final String BEZEL_SERVICE = "bezel";
    public static final String CCS_SERVICE = "ccs";
    public static final String IPPT_SERVICE = "ippt";
    public static final String WFHS_SERVICE = "wfhs";
    public static final String DIAGNOSTICS_SERVICE = "diagnostics";
    public static final String GNSS_SERVICE = "gnss";
    public static final String V2V_SERVICE = "v2v";
    public static final String AUTOSAVE_SERVICE = "autosave";
}
