/*
 * Checks that UserCacheManager keeps the signed-in user in shared preferences: a user saved
 * through one manager is read back by a new one and by UserSession, clear() forgets it, and a
 * record that is not valid JSON reads as no user.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valmerix.datamodels.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in user and its token survive a new cache manager, and signing out forgets them. */
@RunWith(RobolectricTestRunner.class)
public class UserCacheManagerTest {

    @Test
    public void savedUserAndTokenAreReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        UserCacheManager cache = new UserCacheManager(context);
        // With nothing stored there is no user, the token is an empty string rather than null, and
        // nobody is signed in.
        assertNull(cache.getUserData());
        assertEquals("", cache.getToken());
        assertFalse(cache.isLoggedIn());

        UserProfile user = new UserProfile();
        user.setUserId(17L);
        user.setName("Asha Rao");
        user.setToken("tok-abc");
        user.setSubscribed(true);
        cache.saveUser(user);

        UserCacheManager again = new UserCacheManager(context);
        // The numeric user id is read back as text.
        assertEquals("17", again.getUserId());
        assertEquals("Asha Rao", again.getUserName());
        assertEquals("tok-abc", again.getToken());
        assertEquals("tok-abc", again.getAuthTokenManualInjec());
        assertTrue(again.isLoggedIn());
        assertTrue(again.isSubscribed());
        // A subscribed user is not offered the banner.
        assertFalse(again.isEligibleForBanner());
        assertEquals("17", UserSession.getInstance(context).getUserId());
    }

    @Test
    public void signingOutForgetsTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        UserCacheManager cache = new UserCacheManager(context);
        UserProfile user = new UserProfile();
        user.setToken("tok-1");
        // A token alone is enough to count as signed in.
        cache.saveUser(user);
        assertTrue(cache.isLoggedIn());

        cache.clear();
        assertNull(cache.getUserData());
        assertTrue(cache.isGuest());
        assertEquals("", cache.getToken());
    }

    @Test
    public void aDamagedRecordReadsAsNoUser() {
        Context context = RuntimeEnvironment.getApplication();
        // The damaged value is written straight into the manager's preference file under its user
        // key, bypassing saveUser.
        context.getSharedPreferences(UserCacheManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserCacheManager.KEY_USER_DATA, "{not json").apply();
        assertNull(new UserCacheManager(context).getUserData());
        assertFalse(new UserCacheManager(context).isLoggedIn());
    }
}
