/*
 * Reads the province, city and district tree from a bundled asset and shows it on three wheels in
 * an overlay. The overlay is added to the activity's content view on show and removed on dismiss.
 * Each wheel value is an index into the list beneath the wheel before it: fillCities reads the
 * province wheel, fillDistricts reads both, and confirm turns all three indexes into beans for the
 * listener.
 */
package com.midador.dkh.view.pckerview.style.citypickerview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.example.myapplication.databinding.PopCitypickerBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midador.dkh.view.pckerview.Constant;
import com.midador.dkh.view.pckerview.Interface.OnCityItemClickListener;
import com.midador.dkh.view.pckerview.bean.CityBean;
import com.midador.dkh.view.pckerview.bean.DistrictBean;
import com.midador.dkh.view.pckerview.bean.ProvinceBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district picker over the activity's content, like the app's other overlays.
 * The three wheels follow each other: turning the province refills the cities, turning the city
 * refills the districts.
 */
public class CityPickerView {

    /**
     * The activity's android.R.id.content, the parent the overlay is added to and removed from.
     */
    private ViewGroup contentView;
    /**
     * Inflated with contentView as parent for its layout params but not attached; showCityPicker
     * attaches it.
     */
    private PopCitypickerBinding binding;
    /**
     * The index order of this list matches the province wheel values, since setItems shows names
     * at 0 upward.
     */
    private List<ProvinceBean> provinceList;
    private OnCityItemClickListener onCityItemClickListener;

    public CityPickerView(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        binding = PopCitypickerBinding.inflate(LayoutInflater.from(activity), contentView, false);
        provinceList = loadCityData(activity);

        binding.idProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing the province refills the cities and then the districts, both reset to
                // their first entry by setItems.
                fillCities();
            }
        });
        binding.idCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay goes away before the listener runs, whether or not a listener is
                // set.
                dismiss();
                if (onCityItemClickListener != null) {
                    ProvinceBean province = provinceList.get(binding.idProvince.getValue());
                    CityBean city = province.cityList.get(binding.idCity.getValue());
                    // Province value 2, city 0 and district 3 resolve to
                    // provinceList[2].cityList[0].districtList[3].
                    DistrictBean district = city.districtList.get(binding.idDistrict.getValue());
                    onCityItemClickListener.onSelected(province, city, district);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCityItemClickListener != null) {
                    onCityItemClickListener.onCancel();
                }
            }
        });

        List<String> names = new ArrayList<>();
        for (ProvinceBean province : provinceList) {
            names.add(province.name);
        }
        // Fill order matters: provinces first, then fillCities reads province 0 and fills cities
        // and districts from it.
        binding.idProvince.setItems(names);
        fillCities();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener onCityItemClickListener) {
        this.onCityItemClickListener = onCityItemClickListener;
    }

    public void showCityPicker() {
        // Adding a view that already has a parent throws, so a second show while open is skipped.
        if (binding.getRoot().getParent() == null) {
            contentView.addView(binding.getRoot());
        }
    }

    public void dismiss() {
        contentView.removeView(binding.getRoot());
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        for (CityBean city : provinceList.get(binding.idProvince.getValue()).cityList) {
            names.add(city.name);
        }
        binding.idCity.setItems(names);
        fillDistricts();
    }

    private void fillDistricts() {
        // Reads both wheels, so it must run after the city wheel already holds the current
        // province's cities.
        CityBean city = provinceList.get(binding.idProvince.getValue()).cityList.get(binding.idCity.getValue());
        List<String> names = new ArrayList<>();
        for (DistrictBean district : city.districtList) {
            names.add(district.name);
        }
        binding.idDistrict.setItems(names);
    }

    private static List<ProvinceBean> loadCityData(Activity activity) {
        try (Reader reader = new InputStreamReader(activity.getAssets().open(Constant.CITY_DATA),
                StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic List<ProvinceBean> type for Gson
            // at run time.
            return new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {}.getType());
        } catch (IOException e) {
            // The data ships in the app's assets, so a failure here is a broken build.
            throw new IllegalStateException(e);
        }
    }
}
