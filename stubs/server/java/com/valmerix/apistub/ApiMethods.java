/*
 * API stand-in: the table of methods the stand-in for the app's REST service answers, by the name the
 * app's Retrofit interfaces put after the base URL. An unknown name is refused with HTTP 404.
 */
package com.valmerix.apistub;

import java.util.Map;
import java.util.TreeMap;

final class ApiMethods {

    /** One API method: computes its reply from the call's parameters and the store. */
    interface Method {
        Object answer(Call call);
    }

    /** One request: its parameters, the store, and the signed-in user its token names. */
    static final class Call {
        final ApiStore store;
        final Params params;
        final String method;

        Call(ApiStore store, Params params, String method) {
            this.store = store;
            this.params = params;
            this.method = method;
        }

        /** The user the token names; a missing or unknown token is refused with 401. */
        ApiStore.User user() {
            String token = params.get("token", "Token");
            if (token == null) {
                throw ApiException.unauthorized("Please login to continue");
            }
            ApiStore.User u = store.userByToken(token);
            if (u == null) {
                throw ApiException.unauthorized("Invalid token. Please login again");
            }
            return u;
        }

        /** The user the token names, or null when no token is sent; an unknown token is refused. */
        ApiStore.User optUser() {
            return params.get("token", "Token") == null ? null : user();
        }

        String get(String... keys) {
            return params.get(keys);
        }

        /** The value of key, or fallback when it is missing or blank. */
        String or(String key, String fallback) {
            return params.getOr(key, fallback);
        }

        String require(String... keys) {
            return params.require(keys);
        }

        int getInt(String key, int fallback) {
            return params.getInt(key, fallback);
        }
    }

    private final ApiStore store;
    private final Map<String, Method> table = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    ApiMethods(ApiStore store) {
        this.store = store;
        new AccountMethods(store).register(this);
        new CatalogMethods(store).register(this);
        new TestMethods(store).register(this);
        new CommunityMethods(store).register(this);
        new PaymentMethods(store).register(this);
    }

    /**
     * The list m answers, wrapped as a paged answer object under key (CommonResponse's "list",
     * "test" and "chapterList", and the other list holders), with its count; no further pages.
     */
    static Method listIn(String key, Method m) {
        return call -> {
            com.google.gson.JsonElement r = Json.el(m.answer(call));
            int n = r.isJsonArray() ? r.getAsJsonArray().size() : 1;
            return Json.obj(key, r, "count", n, "totalCount", n, "hasMore", false);
        };
    }

    void add(String name, Method m) {
        table.put(name, m);
    }

    Object call(String name, Params params) {
        Method m = table.get(name);
        if (m == null) {
            throw ApiException.notFound("Unknown method " + name);
        }
        return m.answer(new Call(store, params, name));
    }
}
