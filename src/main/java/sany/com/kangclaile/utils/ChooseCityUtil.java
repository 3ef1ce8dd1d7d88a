/*
 * Offers a province, city and district choice in a dialog, with data read from assets/city.json as
 * nested maps from province to city to a list of districts. createDialog reloads the file, builds
 * three NumberPickers side by side, preselects the names in oldCityArray, and chains them so a new
 * province refills cities and districts and a new city refills districts. The OK button passes the
 * three selected names to cityInterface.sure. The pickers live in fields because the listeners and
 * fill helpers read each other's current selection.
 */
package sany.com.kangclaile.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import sany.com.kangclaile.base.ChooseCityInterface;

/**
 * 省市区三级选择，数据在 assets/city.json：省 -> 市 -> 区
 */
public class ChooseCityUtil {

    /**
     * LinkedHashMap keeps the JSON order, so pickers list places in the order the file gives them.
     */
    private LinkedHashMap<String, LinkedHashMap<String, List<String>>> cities;
    private NumberPicker province;
    private NumberPicker city;
    private NumberPicker district;

    /**
     * oldCityArray must hold at least three entries; a name that is not found falls back to the
     * first item.
     */
    public void createDialog(Context context, String[] oldCityArray, final ChooseCityInterface cityInterface)
            throws FileNotFoundException {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("city.json"), "UTF-8")) {
            cities = new Gson().fromJson(reader,
                    new TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {}.getType());
        } catch (IOException e) {
            // Every read or parse IO failure is reported as FileNotFoundException carrying the
            // original message.
            throw new FileNotFoundException("city.json: " + e.getMessage());
        }
        province = picker(context);
        city = picker(context);
        district = picker(context);
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // null preselection puts the city and district pickers back on their first
                // entries.
                fillCities(null, null);
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });
        fill(province, new ArrayList<>(cities.keySet()), oldCityArray[0]);
        fillCities(oldCityArray[1], oldCityArray[2]);
        LinearLayout layout = new LinearLayout(context);
        // Width 0 with weight 1 and WRAP_CONTENT height (-2) give the three pickers equal shares
        // of the row.
        layout.addView(province, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(city, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(district, new LinearLayout.LayoutParams(0, -2, 1));
        new AlertDialog.Builder(context).setTitle("选择地区").setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cityInterface.sure(new String[]{selected(province), selected(city), selected(district)});
                    }
                }).setNegativeButton("取消", null).show();
    }

    private static NumberPicker picker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private void fillCities(String oldCity, String oldDistrict) {
        // Reads the current province name, so the province picker must be filled first.
        fill(city, new ArrayList<>(cities.get(selected(province)).keySet()), oldCity);
        fillDistricts(oldDistrict);
    }

    private void fillDistricts(String oldDistrict) {
        fill(district, cities.get(selected(province)).get(selected(city)), oldDistrict);
    }

    private static void fill(NumberPicker picker, List<String> values, String selected) {
        // Clearing the old labels first lets the range change without the old array being checked
        // against it; the new array then matches max - min + 1.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        // Example: values A, B, C with selected C give range 0 to 2 and value 2; a missing name
        // gives indexOf -1, clamped to 0.
        picker.setValue(Math.max(0, values.indexOf(selected)));
    }

    private static String selected(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }
}
