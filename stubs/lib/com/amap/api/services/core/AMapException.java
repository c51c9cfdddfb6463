/* Stand-in for the AMap search SDK's AMapException (its geocoding service can't be reached from here). */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
