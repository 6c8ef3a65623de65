/*
 * Keeps the app language in the default shared preferences and turns it into a configured context.
 * setLocale stores the choice, makes it the JVM default locale and returns a new context built
 * from a copied configuration. getLanguage reads the stored value back and gives "en" when nothing
 * is stored. Callers must use the returned context, because the context passed in keeps its old
 * configuration.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/** The app language: kept under "Locale.Helper.Selected.Language" and applied to a context. */
public final class LocaleHelper {
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private LocaleHelper() {
    }

    /** Saves [language] and returns a context whose resources use it. */
    public static Context setLocale(Context context, String language) {
        // A null or empty language falls back to "en", so this method never stores an empty value.
        String lang = language == null || language.isEmpty() ? "en" : language;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, lang).apply();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The layout direction follows the locale, so a right-to-left language mirrors layouts.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, "en");
    }
}
