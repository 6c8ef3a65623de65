/*
 * API stand-in: the parameters of one call to the stand-in for the app's REST service (query string,
 * form, multipart or JSON body), looked up without regard to case as the app's keys vary
 * ("Password"/"password", "AppVersion"/"appVersion").
 */
package com.valmerix.apistub;

import java.util.Map;
import java.util.TreeMap;

public final class Params {
    private final Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    void put(String key, String value) {
        map.put(key, value);
    }

    void putQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = ApiStubServer.decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : ApiStubServer.decode(pair.substring(eq + 1));
            map.put(k, v);
        }
    }

    /** The first of the keys that is present and not blank, trimmed; else null. */
    public String get(String... keys) {
        for (String k : keys) {
            String v = map.get(k);
            if (v != null && !v.trim().isEmpty() && !"null".equals(v.trim())) {
                return v.trim();
            }
        }
        return null;
    }

    public String getOr(String key, String fallback) {
        String v = get(key);
        return v != null ? v : fallback;
    }

    /** The value of the first key present; a missing or blank field is refused with 400. */
    public String require(String... keys) {
        String v = get(keys);
        if (v == null) {
            throw ApiException.badRequest(keys[0] + " is required");
        }
        return v;
    }

    public int getInt(String key, int fallback) {
        String v = get(key);
        if (v == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean has(String key) {
        return get(key) != null;
    }

    public Map<String, String> asMap() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
