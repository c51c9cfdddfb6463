/* Stand-in for the AMap search SDK's GeocodeQuery (its geocoding service can't be reached from here): the address looked up (the city is not used). */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    /**
     * The SDK's query keeps the city and offers getCity; this stub drops it.
     */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
