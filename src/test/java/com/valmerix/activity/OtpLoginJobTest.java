/*
 * Drives the OTP sign-in: requestCode sets country code 91 and a number on LoginOtpActivity, taps
 * "Send OTP" and returns the Intent that screen started, or null when it stayed. The tests then
 * read the code the server kept, from store().lastOtp keyed as "countryCode-number", type it into
 * an OTPInputActivity built from that Intent, and check where verifying leads and whether a token
 * was cached. Google Play services is installed before each test. Refusals are checked through the
 * latest dialog's text, and success through the next screen started.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: mobile number, the code the stand-in "sent", and the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class OtpLoginJobTest {

    /** Each test runs on a phone with Google Play services, as users have. */
    @Before
    public void playServices() throws Exception {
        SliderJobTest.installPlayServices();
    }

    private Intent requestCode(String phone) throws Exception {
        // Builds a fresh LoginOtpActivity straight away, without walking from the slider.
        return requestCode(Robolectric.buildActivity(LoginOtpActivity.class).setup().get(), phone);
    }

    private Intent requestCode(LoginOtpActivity otpLogin, String phone) throws Exception {
        otpLogin.loginBinding.countryCodePicker.setCountryForPhoneCode(91);
        otpLogin.loginBinding.phoneInput.setText(phone);
        // Taps the control that shows "Send OTP" in the screen's view tree.
        StandIn.tap(otpLogin.getWindow().getDecorView(), "Send OTP");
        // Null here means the screen refused the number and started nothing.
        return StandIn.nextStarted(otpLogin);
    }

    @Test
    public void theCodeFromTheSmsSignsInTheRegisteredNumber() throws Exception {
        // From the launcher: the slider's "Sign In", then the login screen's OTP link.
        SliderActivity slider = SliderJobTest.openSlider();
        slider.findViewById(com.valmerix.R.id.tvAlready).performClick();
        LoginActivity login = StandIn.openStarted(slider, LoginActivity.class);
        login.findViewById(com.valmerix.R.id.tvLoginWithOTP).performClick();
        Intent otpScreen = requestCode(StandIn.openStarted(login, LoginOtpActivity.class), "9000000001");
        assertNotNull(otpScreen);
        assertEquals(OTPInputActivity.class.getName(), otpScreen.getComponent().getClassName());
        assertEquals("9000000001", otpScreen.getStringExtra("phoneNumber"));
        assertEquals("91", otpScreen.getStringExtra("countryCode"));
        // This path marks forgotPassword true in the extras as well.
        assertTrue(otpScreen.getBooleanExtra("forgotPassword", false));
        // The screen passes a non-empty securityCode along to the code entry.
        assertFalse(otpScreen.getStringExtra("securityCode").isEmpty());

        OTPInputActivity entry = Robolectric.buildActivity(OTPInputActivity.class, otpScreen).setup().get();
        // Types the code the store recorded for "91-9000000001", the same key requestCode's
        // country code and number produce.
        entry.etOtp.setText(StandIn.server().store().lastOtp("91-9000000001"));
        entry.btnVerify.performClick();

        Intent next = StandIn.nextStarted(entry);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A cached token shows the user is signed in.
        assertFalse(new UserCacheManager(entry).getToken().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        StandIn.server();
        Intent otpScreen = requestCode("9000000001");
        assertNotNull(otpScreen);
        String sent = StandIn.server().store().lastOtp("91-9000000001");

        OTPInputActivity entry = Robolectric.buildActivity(OTPInputActivity.class, otpScreen).setup().get();
        // Chooses a code sure to differ from the one sent: "1111" if the sent code is "0000",
        // otherwise "0000".
        entry.etOtp.setText("0000".equals(sent) ? "1111" : "0000");
        entry.btnVerify.performClick();

        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Invalid OTP")));
        assertNull(shadowOf(entry).getNextStartedActivity());
        // After a refusal the cached token stays empty.
        assertEquals("", new UserCacheManager(entry).getToken());
    }

    @Test
    public void aTooShortCodeIsNotSent() throws Exception {
        StandIn.server();
        // The Intent is built by hand with the extras the OTP screen expects, so no code is
        // requested at all.
        Intent otpScreen = new Intent()
                .putExtra("forgotPassword", true).putExtra("securityCode", "x")
                .putExtra("phoneNumber", "9000000001").putExtra("countryCode", "91");
        OTPInputActivity entry = Robolectric.buildActivity(OTPInputActivity.class, otpScreen).setup().get();
        // Two digits, too short a code to be sent.
        entry.etOtp.setText("12");
        entry.btnVerify.performClick();

        assertTrue(StandIn.await(() -> !StandIn.latestDialogText().isEmpty()));
        // The screen shows a dialog and never starts a request for the short code.
        assertFalse(entry.isRequestInProgress);
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void anUnknownNumberGetsTheServersReason() throws Exception {
        StandIn.server();
        Intent otpScreen = requestCode("9000000999");
        // Null because the screen stayed put after the server refused an unknown number.
        assertNull(otpScreen);
        assertTrue(StandIn.latestDialogText().contains("No account is linked"));
    }

    @Test
    public void aNumberWhoseAccountHasNoCourseGoesToCourseSelection() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        // The store is shared across tests, so the user is created only if no account has this
        // number yet.
        if (store.userByPhone("9000000077") == null) {
            store.newUser("Asha Rao", "asha@learning-app.example", "asha1234").phone = "9000000077";
        }
        Intent otpScreen = requestCode("9000000077");
        assertNotNull(otpScreen);
        OTPInputActivity entry = Robolectric.buildActivity(OTPInputActivity.class, otpScreen).setup().get();
        entry.etOtp.setText(store.lastOtp("91-9000000077"));
        entry.btnVerify.performClick();

        Intent next = StandIn.nextStarted(entry);
        assertNotNull(next);
        assertEquals(JoinNewCourseActivity.class.getName(), next.getComponent().getClassName());
        // The first name passed on is the first word of the account's full name.
        assertEquals("Asha", next.getStringExtra("first_name"));
    }
}
