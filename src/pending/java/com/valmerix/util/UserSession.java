package com.valmerix.util;

import android.content.Context;

import com.valmerix.datamodels.UserProfile;

/** The signed-in user as the older screens name it; the record is the one UserCacheManager keeps. */
public class UserSession {
    private static UserSession instance;
    private final UserCacheManager cache;

    public UserSession(Context context) {
        cache = new UserCacheManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized UserSession getInstance(Context context) {
        if (instance == null) {
            instance = new UserSession(context);
        }
        return instance;
    }

    public String getToken() { return cache.getToken(); }
    public String getUserId() { return cache.getUserId(); }
    public String getUserName() { return cache.getUserName(); }
    public UserProfile getUser() { return cache.getUserData(); }
    public UserProfile getUserData() { return cache.getUserData(); }
    public UserProfile getSavedUser() { return cache.getUserData(); }
    public void saveUser(UserProfile user) { cache.saveUser(user); }
}
