/*
 * Tests the email and password sign-in against the server returned by StandIn.server(), driving
 * the real screens with Robolectric. Two tests go from SplashActivity through SliderActivity into
 * LoginActivity with the shared helper signInFromSlider, then follow the started intent either to
 * Home or to the OTP login. The other two build LoginActivity directly and check its inputs alone.
 * Home is kept in the static HomeJobTest.opened, so the test that opens it closes it in a finally
 * block.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J3: email and password login against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** Each test runs on a phone with Google Play services, as users have. */
    @Before
    public void playServices() throws Exception {
        // Runs before every test in this class, so each screen is built with Play services in
        // place.
        SliderJobTest.installPlayServices();
    }

    /** On the welcome slider the launcher opened: "Sign In", then the e-mail and password sent. */
    static LoginActivity signInFromSlider(Intent sliderIntent, String email, String password) throws Exception {
        // setup() takes the slider through create, start and resume before the tvAlready view is
        // clicked.
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, sliderIntent).setup().get();
        slider.findViewById(R.id.tvAlready).performClick();
        // The login screen is built from the intent the slider just started, so it receives
        // exactly what the slider sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StandIn.nextStarted(slider)).setup().get();
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        // Returns right after the tap without waiting for the server's answer, so each caller
        // awaits its own outcome.
        StandIn.tap(login.getWindow().getDecorView(), "Sign In");
        return login;
    }

    /** From the launcher: splash, slider, "Sign In", the right password; Home opens and shows the user's courses. */
    @Test
    public void rightPasswordSignsInAndOpensHome() throws Exception {
        // Called only for its effect, before any activity exists; the returned server is not used
        // here.
        StandIn.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();
        LoginActivity login = signInFromSlider(StandIn.nextStarted(splash), "demo@learning-app.example", "demo1234");
        // The password field masks its text.
        assertTrue(login.binding.etPassword.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);

        Intent next = StandIn.nextStarted(login);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty cached token shows the sign-in was stored before Home was built.
        assertFalse(new UserCacheManager(login).getToken().isEmpty());
        // Stored in HomeJobTest.opened so that closeHome in the finally block tears it down;
        // visible() attaches the views so they can be shown.
        HomeJobTest.opened = Robolectric.buildActivity(HomeActivity.class, next).setup().visible();
        try {
            com.valmerix.fragment.LearnFragmentNew learn = (com.valmerix.fragment.LearnFragmentNew)
                    ((com.valmerix.adapter.TabPagerAdapter) HomeJobTest.opened.get().binding.content.viewPager.getAdapter()).getItem(0);
            assertTrue(StandIn.await(() -> learn.getView() != null && HomeJobTest.shows(learn.getView(), "Class 10 Mathematics")));
        } finally {
            HomeJobTest.closeHome();
        }
    }

    /** From the launcher, a wrong password: the server's message; the dialog's "Try phone" opens the OTP login. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        StandIn.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();
        LoginActivity login = signInFromSlider(StandIn.nextStarted(splash), "demo@learning-app.example", "wrong-password");

        // The dialog appears only after the server replies, so its presence is polled.
        assertTrue(StandIn.await(() -> login.getErrorDialog() != null && login.getErrorDialog().isShowing()));
        TextView message = login.getErrorDialog().findViewById(R.id.tvMessage);
        assertTrue(message.getText().toString().contains("Incorrect password"));
        // After the rejection the login control is still enabled and no screen has been started,
        // so the user can try again.
        assertTrue(login.getLoginEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());

        // "Try phone" is found in the dialog's own window, which is separate from the activity's
        // decor view.
        StandIn.tap(login.getErrorDialog().getWindow().getDecorView(), "Try phone");
        Intent next = StandIn.nextStarted(login);
        assertEquals(LoginOtpActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(login.getErrorDialog().isShowing());
    }

    /**
     * An email with no password must not sign in: no screen starts and the cached token stays "".
     */
    @Test
    public void emptyPasswordSendsNothing() throws Exception {
        StandIn.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etEmail.setText("demo@learning-app.example");
        login.binding.btnLogin.performClick();

        // The condition is never true and the result is ignored, so this call serves only as a
        // wait before the checks.
        StandIn.await(() -> false);
        assertTrue(login.getLoginEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", new UserCacheManager(login).getToken());
    }

    @Test
    public void passwordFieldKeepsSymbolsAndDropsEmoji() throws Exception {
        StandIn.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPassword.setText("p@ss#w0rd$!\uD83D\uDE00");
        assertEquals("p@ss#w0rd$!", login.binding.etPassword.getText().toString());
    }
}
