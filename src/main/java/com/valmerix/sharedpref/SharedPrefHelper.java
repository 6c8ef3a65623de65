package com.valmerix.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Settings saved without a context at hand (the chosen reminder time, the selected category):
 * the application creates the helper once and the static savers write to the default preferences.
 */
public final class SharedPrefHelper {
    private static SharedPrefHelper instance;

    private final SharedPreferences prefs;

    private SharedPrefHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static synchronized SharedPrefHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefHelper(context);
        }
        return instance;
    }

    /** Saves [value] under [key]; nothing is saved before the application created the helper. */
    public static synchronized void saveInt(int value, String key) {
        if (instance != null) {
            instance.prefs.edit().putInt(key, value).apply();
        }
    }

    public static void save(int value, String key) {
        saveInt(value, key);
    }
}
