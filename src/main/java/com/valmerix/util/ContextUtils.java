package com.valmerix.util;

import android.content.Context;

/** A screen's base context in the language the user chose (see LanguageHelper). */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context wrap(Context context) {
        return LanguageHelper.onAttach(context);
    }

    public static Context wrapContext(Context context) {
        return LanguageHelper.onAttach(context);
    }
}
