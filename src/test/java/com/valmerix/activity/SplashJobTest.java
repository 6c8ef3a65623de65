/*
 * Robolectric tests for the launcher. With no stored token it opens the welcome slider, sets the
 * login reminders once and checks for an update; with a stored user it opens the join screen. Each
 * test builds SplashActivity and calls continueLaunch to move past the splash before reading the
 * next started intent.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher checks for an update, then decides between the welcome slider and the join screen from the stored token. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    @Test
    public void withoutTokenTheSliderOpensAndLoginRemindersAreSetOnce() throws Exception {
        StandIn.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();

        Intent next = StandIn.nextStarted(splash);
        assertNotNull(next);
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so a missing extra fails as well: logout must be present and false.
        assertFalse(next.getBooleanExtra("logout", true));
        assertTrue(splash.isFinishing());
        assertTrue(splash.getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE)
                .getBoolean("login_alarm_set", false));
        // The default of -1 separates a missing index from the expected first index, 0.
        assertEquals(0, splash.getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE)
                .getInt("login_alarm_index", -1));
        // The first launch checks for an update (the manifest's INTERNET permission is granted at install).
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(splash);
        // The check's time is written before its outcome: wait for both.
        assertTrue(StandIn.await(() -> prefs.getLong("update_app_check_hit", 0) > 0 && prefs.contains("update_found")));
        // Here too the default is true, so the outcome must be stored as false.
        assertFalse(prefs.getBoolean("update_found", true));
    }

    @Test
    public void aSignedInUserWithoutACourseGoesToTheJoinScreen() throws Exception {
        StandIn.server();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        UserProfile user = new UserProfile();
        user.setUserId(7L);
        user.setToken("tok-splash");
        // A user with an id and token but no course is saved before the splash is built, so the
        // launch finds the token.
        new UserCacheManager(context).saveUser(user);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();

        Intent next = StandIn.nextStarted(splash);
        assertNotNull(next);
        assertEquals(JoinNewCourseActivity.class.getName(), next.getComponent().getClassName());
    }
}
