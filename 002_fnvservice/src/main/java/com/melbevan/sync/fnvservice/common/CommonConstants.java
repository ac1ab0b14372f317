package com.melbevan.sync.fnvservice.common;

public class CommonConstants {

    /* Status of the request*/
    public static final int SUCCESS = 1;
    /**
     * Error codes follow SUCCESS = 1, so no status here uses 0.
     */
    public static final int ERRORBADREQ = 2;
    public static final int ERRORNODATA = 3;

    /* Maximum value of request*/
    public static final int REQUEST_MAX = 0xFF;

    /* CBZ Map Expiration data is requested*/
    public static final int EXPIRATION_DATE_REQ = 1;
}
