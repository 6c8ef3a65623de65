package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserData;

/**
 * The signed-in user as the older screens name it (UserData). It is kept in the same stored record
 * as UserCacheManager's UserProfile (both are the user JSON with the same keys), so a sign-in on an
 * older screen is seen by the newer ones and the other way round.
 */
public class UserSession {
    private static UserSession instance;
    private final UserCacheManager cache;
    /** The application whose preferences this session reads; a new application gets a new session. */
    private Context app;
    private final Gson gson = new Gson();
    /** The record last read or saved, and its JSON: changes made on it stay until the record changes. */
    private UserData user;
    private String userJson;

    public UserSession(Context context) {
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        cache = new UserCacheManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized UserSession getInstance(Context context) {
        if (instance == null || (context.getApplicationContext() != null && instance.app != context.getApplicationContext())) {
            instance = new UserSession(context);
        }
        return instance;
    }

    /** The stored user, or null when none is stored (or the record cannot be read). */
    public UserData getUserData() {
        String json = cache.getPreferences().getString(UserCacheManager.KEY_USER_DATA, "");
        if (TextUtils.isEmpty(json)) {
            user = null;
            userJson = null;
            return null;
        }
        if (!json.equals(userJson)) {
            try {
                user = gson.fromJson(json, UserData.class);
            } catch (RuntimeException e) {
                user = null;
            }
            userJson = json;
        }
        return user;
    }

    public UserData getUser() { return getUserData(); }
    public UserData getSavedUser() { return getUserData(); }

    /** Stores the user (a null user clears the record). */
    public void saveUser(UserData data) {
        if (data == null) {
            cache.clear();
            user = null;
            userJson = null;
            return;
        }
        String json = gson.toJson(data);
        cache.getPreferences().edit().putString(UserCacheManager.KEY_USER_DATA, json).apply();
        user = data;
        userJson = json;
    }

    public void saveUserData(UserData data) { saveUser(data); }

    public String getToken() {
        UserData data = getUserData();
        return data == null || data.getToken() == null ? "" : data.getToken();
    }

    public String getUserId() {
        UserData data = getUserData();
        return data == null ? "" : String.valueOf(data.getUserId());
    }

    public String getUserName() {
        UserData data = getUserData();
        return data == null || data.getName() == null ? "" : data.getName();
    }
}
