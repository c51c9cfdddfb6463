/* Stand-in for the wheelpicker library's OnCityWheelComfirmListener (not served by any registry reachable here). */
package com.hengyi.wheelpicker.listener;

public interface OnCityWheelComfirmListener {
    void onSelected(String province, String city, String district, String postcode);
}
