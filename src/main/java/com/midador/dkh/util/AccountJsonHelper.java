/*
 * Persists account data as one JSON string in a private SharedPreferences file and restores it as
 * a list of AccountListItem. saveJson serialises whatever it is given with a shared Gson and
 * overwrites the single key. loadJson parses that key back as an ArrayList, so the round trip
 * works only when the saved object serialises to an array of AccountListItem-shaped objects.
 */
package com.midador.dkh.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midador.dkh.util.retrofit.data.AccountListItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves one object as a JSON string under a single preferences key and reads it back as a list of
 * AccountListItem.
 */
public class AccountJsonHelper {

    private static final String SHARED_PREFS_NAME = "my_shared_prefs";
    private static final String JSON_KEY = "json_key";

    private static final String DEFAULT_VALUE = "";

    private Context context;
    private static final Gson gson = new Gson();

    public AccountJsonHelper(Context context) {
        this.context = context;
    }

    public void saveJson(Object object) {
        String json = gson.toJson(object);
        LogUtils.d("saveJson: " + json);
        SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(JSON_KEY, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate loadJson already sees the new value.
        editor.apply();
    }

    public List<AccountListItem> loadJson() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // When nothing has been saved, the empty default is parsed, and Gson returns null for
        // empty input, not an empty list.
        String json = sharedPrefs.getString(JSON_KEY, DEFAULT_VALUE);
        LogUtils.d("loadJson: " + json);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AccountListItem objects rather than maps.
        Type listType = new TypeToken<ArrayList<AccountListItem>>() {}.getType();
        return gson.fromJson(json, listType);
    }
}
