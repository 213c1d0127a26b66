/*
 * Persists property entries as one JSON string under its own SharedPreferences file and key, kept
 * apart from the account helper's data. saveJson serialises any object with a shared Gson and
 * writes it with apply, so a following loadJson already sees it. loadJson parses the string
 * through a TypeToken so that the elements become PropertyData. With nothing saved, Gson turns the
 * empty default into null.
 */
package com.midador.dkh.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midador.dkh.util.retrofit.data.PropertyData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PropertyJsonHelper {

    private static final String SHARED_PREFS_NAME = "my_property_shared_prefs";
    private static final String JSON_KEY = "json_property_key";

    private static final String DEFAULT_VALUE = "";

    private Context context;
    private static final Gson gson = new Gson();

    public PropertyJsonHelper(Context context) {
        this.context = context;
    }

    public void saveJson(Object object) {
        String json = gson.toJson(object);
        LogUtils.d("saveJson: " + json);
        SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(JSON_KEY, json);
        editor.apply();
    }

    public List<PropertyData> loadJson() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        String json = sharedPrefs.getString(JSON_KEY, DEFAULT_VALUE);
        LogUtils.d("loadJson: " + json);
        Type listType = new TypeToken<ArrayList<PropertyData>>() {}.getType();
        return gson.fromJson(json, listType);
    }
}
