package com.valmerix.util;

import android.content.Context;

/** The saved app language applied to a screen's context (see LocaleHelper). */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    public static Context setLocale(Context context, String language) {
        return LocaleHelper.setLocale(context, language);
    }

    /** The base context of a screen with the saved language. */
    public static Context onAttach(Context context) {
        return LocaleHelper.setLocale(context, LocaleHelper.getLanguage(context));
    }

    public static Context updateLocale(Context context) {
        return onAttach(context);
    }
}
