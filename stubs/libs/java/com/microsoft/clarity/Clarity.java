// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity), which no registry here serves: only
// the members the app calls. It records nothing and sends nothing; it keeps the given config, user id
// and tags so that the app's calls have their plain effect.
package com.microsoft.clarity;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class Clarity {
    private static ClarityConfig config;
    private static String customUserId;
    private static final Map<String, String> customTags = new HashMap<>();

    private Clarity() {
    }

    public static Boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        return Boolean.TRUE;
    }

    public static Boolean setCustomUserId(String userId) {
        if (config == null) return Boolean.FALSE;
        customUserId = userId;
        return Boolean.TRUE;
    }

    public static Boolean setCustomTag(String key, String value) {
        if (config == null) return Boolean.FALSE;
        customTags.put(key, value);
        return Boolean.TRUE;
    }
}
