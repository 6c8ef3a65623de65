/*
 * API stand-in: small JSON builders for the replies of the stand-in for the app's REST service.
 */
package com.valmerix.apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;

final class Json {
    private static final Gson GSON = new Gson();

    private Json() {
    }

    /** An object from alternating keys and values (values: null, String, Number, Boolean or JSON). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return GSON.toJsonTree(v);
    }

    /** The reply of a call that only reports how it went (StatusMessage / WebUrlResponse). */
    static JsonObject status(int status, String message) {
        return obj("status", status, "statusCode", status, "message", message, "success", status == 200);
    }

    static JsonObject ok(String message) {
        return status(200, message);
    }
}
