/* Stand-in for the AMap search SDK's RegeocodeResult (its geocoding service can't be reached from here); the app never gets one. */
package com.amap.api.services.geocoder;

/**
 * Unlike the SDK's class, this one carries no address.
 */
public class RegeocodeResult {
}
