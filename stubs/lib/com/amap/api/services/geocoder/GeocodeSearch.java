/*
 * Stand-in for the AMap search SDK's GeocodeSearch: its geocoding service can't be reached from here
 * and can't be pointed elsewhere. It looks the address up in the small district table that the city
 * picker's stand-in shows (stubs-districts.txt): an address that starts with a known province, city and
 * district gets that district's position; any other address an empty list. It answers on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.hengyi.wheelpicker.ppw.CityWheelPickerPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> found = new ArrayList<>();
        String name = query.getLocationName() == null ? "" : query.getLocationName();
        for (String[] row : CityWheelPickerPopupWindow.readDistricts()) {
            if (name.startsWith(row[0] + row[1] + row[2])) {
                found.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(row[5]), Double.parseDouble(row[6])), row[4]));
                break;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Every search answers with the success code here, since nothing is requested;
                    // the SDK passes an error code when its service fails.
                    listener.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
