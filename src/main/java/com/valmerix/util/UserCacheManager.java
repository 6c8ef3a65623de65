/*
 * Keeps the user record as Gson JSON in one private preferences file and reads it back on every
 * user query; there is no in-memory copy, so each getter parses the stored string again and sees
 * the latest save. The alias methods all forward to one reader (getUserData), one token getter,
 * one subscription check, one writer (saveUser) or one remover (clear). Writes use apply(), which
 * queues the disk write but updates the shared preferences object at once, so a read right after a
 * save already sees it.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserProfile;

import java.util.List;

/**
 * Keeps the signed-in user (with the session token) as JSON in the "com.valmerix.class2user_data"
 * preferences under "prefs_user_data", the file and key the adapters also read directly.
 */
public class UserCacheManager {
    /**
     * Reads look only in this file and under this key, so changing either leaves records already
     * stored on a device unread.
     */
    public static final String PREFS_NAME = "com.valmerix.class2user_data";
    public static final String KEY_USER_DATA = "prefs_user_data";

    public final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public UserCacheManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The key the user record is stored under. */
    public String getCacheKey() {
        return KEY_USER_DATA;
    }

    // ---- reading ----

    public UserProfile getUserData() {
        // A missing key and a stored empty string both fall to the same null result.
        String json = preferences.getString(KEY_USER_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The TypeToken subclass supplies the UserProfile type; malformed JSON makes Gson
            // throw a RuntimeException, so a corrupt record reads as no user instead of crashing.
            return gson.fromJson(json, new UserCacheManager$userData$1().getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public UserProfile getUserProfile() { return getUserData(); }
    public UserProfile getUser() { return getUserData(); }
    public UserProfile getUserDetails() { return getUserData(); }
    public UserProfile getUserInfo() { return getUserData(); }
    public UserProfile loadUser() { return getUserData(); }
    public UserProfile loadUserData() { return getUserData(); }
    public UserProfile getUserCache() { return getUserData(); }
    public UserProfile cachedUser() { return getUserData(); }
    public UserProfile currentUser() { return getUserData(); }
    public UserProfile getCurrentUser() { return getUserData(); }

    /** True when a user record is stored and can be read. */
    public boolean isCacheValid() {
        return getUserData() != null;
    }

    public String getToken() {
        UserProfile user = getUserData();
        // No user and a user without a token both give "", never null, which is what isLoggedIn
        // tests.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public String gettoken() { return getToken(); }
    public String getUserToken() { return getToken(); }
    public String getAuthTokenManualInjec() { return getToken(); }

    public String getUserId() {
        UserProfile user = getUserData();
        // No user gives "" rather than an id text.
        return user == null ? "" : String.valueOf(user.getUserId());
    }

    public String getUserName() {
        UserProfile user = getUserData();
        return user == null || user.getName() == null ? "" : user.getName();
    }

    public String getFullName() { return getUserName(); }

    public String getUserImage() {
        UserProfile user = getUserData();
        // Unlike the other getters, this one returns null, not "", when no user is stored.
        return user == null ? null : user.getImageUrl();
    }

    // ---- session state ----

    /** Signed in means a stored user with a session token. */
    public boolean isLoggedIn() {
        // A stored user whose token is null or empty counts as a guest.
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isGuest() {
        return !isLoggedIn();
    }

    public boolean isSubscribed() {
        UserProfile user = getUserData();
        // A missing or unreadable record counts as not subscribed, so such a user is eligible for
        // the banner.
        return user != null && user.isSubscribed();
    }

    public boolean isPremiumUser() { return isSubscribed(); }
    public boolean isPremium() { return isSubscribed(); }
    public boolean isPaidUser() { return isSubscribed(); }
    public boolean isMember() { return isSubscribed(); }
    public boolean isInfinityMember() { return isSubscribed(); }
    public boolean isInfinitySubscriber() { return isSubscribed(); }
    public boolean hasSubscriptions() { return isSubscribed(); }
    public boolean hasActiveSubscription() { return isSubscribed(); }

    /** The upgrade banner is for users without a subscription. */
    public boolean isEligibleForBanner() {
        return !isSubscribed();
    }

    public boolean isBannerShown() { return isEligibleForBanner(); }

    public boolean hasCourses() {
        UserProfile user = getUserData();
        // A null course list and an empty one both count as having no courses.
        List<?> courses = user == null ? null : user.getCourses();
        return courses != null && !courses.isEmpty();
    }

    public boolean hasPurchases() {
        UserProfile user = getUserData();
        List<?> courses = user == null ? null : user.getPurchasedCourses();
        return courses != null && !courses.isEmpty();
    }

    // ---- writing ----

    /** Stores the user (a null user clears the record). */
    public void saveUser(UserProfile user) {
        if (user == null) {
            // Only the user key is removed here; other keys in the file stay.
            clear();
            return;
        }
        // The whole stored JSON is replaced by this profile's serialised fields; keys that
        // UserProfile does not map are not kept.
        preferences.edit().putString(KEY_USER_DATA, gson.toJson(user)).apply();
    }

    public void save(UserProfile user) { saveUser(user); }
    public void saveUserProfile(UserProfile user) { saveUser(user); }
    public void saveUserData(UserProfile user) { saveUser(user); }
    public void setUserData(UserProfile user) { saveUser(user); }
    public void setUserProfile(UserProfile user) { saveUser(user); }
    public void updateUserProfile(UserProfile user) { saveUser(user); }
    public void updateUserData(UserProfile user) { saveUser(user); }
    public void cacheUserProfile(UserProfile user) { saveUser(user); }

    /** Re-reads the stored record; the cache always reads through, so this only checks it parses. */
    public UserProfile refresh() {
        return getUserData();
    }

    public void clear() {
        preferences.edit().remove(KEY_USER_DATA).apply();
    }

    public void clearAll() {
        // Empties the entire preferences file, including any keys besides the user record.
        preferences.edit().clear().apply();
    }

    public void clearUser() { clear(); }
    public void clearUserData() { clear(); }
    public void clearUserProfile() { clear(); }
    public void clearCache() { clear(); }
    /** The signed-in user's e-mail; "" when nobody is signed in. */
    public String getUserEmail() {
        UserProfile user = getUserData();
        // No user, or a user without an e-mail, gives "".
        return user == null || user.getEmail() == null ? "" : user.getEmail();
    }

    public String token() { return getToken(); }
}
