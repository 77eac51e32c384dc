/*
 * Client-side failure codes 90 to 94 that BaseCallback passes to onFailure for transport and
 * parsing errors, alongside codes taken from the server body.
 */
package com.dalrorel.dsports.api;

public class ErrorCodes {

    public static final int CONNECT_FAILED  =  90;
    public static final int TIMEOUT         =  91;
    public static final int REQUEST_FAILED  =  92;
    public static final int PARSE_ERROR     =  93;
    public static final int UNKNOWN_ERROR   =  94;
}
