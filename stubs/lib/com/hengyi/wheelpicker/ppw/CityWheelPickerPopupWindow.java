/*
 * Stand-in for the wheelpicker library's CityWheelPickerPopupWindow (not served by any registry
 * reachable here): a popup at the bottom with province, city and district wheels over the small
 * data file stubs-districts.txt; 确定 hands the choice and its postcode to the listener.
 */
package com.hengyi.wheelpicker.ppw;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.hengyi.wheelpicker.listener.OnCityWheelComfirmListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class CityWheelPickerPopupWindow {
    private final Activity activity;
    private final List<String[]> rows = new ArrayList<>();
    private OnCityWheelComfirmListener listener;
    private PopupWindow popup;
    private NumberPicker provinces;
    private NumberPicker cities;
    private NumberPicker districts;

    public CityWheelPickerPopupWindow(Activity activity) {
        this.activity = activity;
        rows.addAll(readDistricts());
    }

    /** The rows of stubs-districts.txt: province, city, district, postcode, adcode, lat, lng. */
    public static List<String[]> readDistricts() {
        List<String[]> list = new ArrayList<>();
        InputStream in = CityWheelPickerPopupWindow.class.getResourceAsStream("/stubs-districts.txt");
        if (in == null) return list;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) list.add(line.split("\\|"));
            }
        } catch (IOException e) {
            // an unreadable file leaves the wheels empty
        }
        return list;
    }

    public void setListener(OnCityWheelComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        Button ok = new Button(activity);
        ok.setText("确定");
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout wheels = new LinearLayout(activity);
        provinces = wheel(wheels);
        cities = wheel(wheels);
        districts = wheel(wheels);
        root.addView(wheels);
        fill(provinces, distinct(0, null, null));
        onProvince();
        provinces.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onProvince();
            }
        });
        cities.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onCity();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p = value(provinces), c = value(cities), d = value(districts);
                String postcode = "";
                for (String[] row : rows) {
                    if (row[0].equals(p) && row[1].equals(c) && row[2].equals(d)) postcode = row[3];
                }
                popup.dismiss();
                if (listener != null) listener.onSelected(p, c, d, postcode);
            }
        });
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(activity);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void onProvince() {
        fill(cities, distinct(1, value(provinces), null));
        onCity();
    }

    private void onCity() {
        fill(districts, distinct(2, value(provinces), value(cities)));
    }

    private List<String> distinct(int column, String province, String city) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (String[] row : rows) {
            if ((province == null || row[0].equals(province)) && (city == null || row[1].equals(city))) set.add(row[column]);
        }
        return new ArrayList<>(set);
    }

    private static void fill(NumberPicker picker, List<String> values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.size() - 1));
        picker.setDisplayedValues(values.isEmpty() ? new String[]{""} : values.toArray(new String[0]));
        picker.setValue(0);
    }

    private static String value(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }
}
