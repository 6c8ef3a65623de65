package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.valmerix.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J6: change and set a password for the signed-in user, and the forgotten-password mail. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobTest {

    /** The stand-in's store is shared by the JVM: later classes sign in as mate with the seed's password. */
    @After
    public void restoreSeedPassword() {
        HomeJobTest.closeHome();
        // Needed after the first test, which leaves mate with a new password.
        StandIn.server().store().userByEmail("mate@learning-app.example").password = "mate1234";
    }

    @Test
    public void changePasswordWithTheOldOneCloses() throws Exception {
        // From the launcher: home, the drawer's profile row, then "Change Password".
        StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        // Home must be running before the drawer can open the profile screen.
        HomeJobTest.launchHome();
        com.valmerix.ui.activities.EditProfileActivityKot edit =
                HomeJobTest.fromDrawer(d -> d.profileButton, com.valmerix.ui.activities.EditProfileActivityKot.class);
        // Waits for the profile to load before tapping Change Password.
        assertTrue(StandIn.await(() -> edit.getUserData() != null));
        edit.findViewById(R.id.tvChangePassword).performClick();
        ChangePasswordActivity change = StandIn.openStarted(edit, ChangePasswordActivity.class);
        change.etOldPassword.setText("mate1234");
        change.etPassword.setText("mate5678");
        change.etConfirmPassword.setText("mate5678");
        // Each of the three fields masks what is typed.
        for (EditText typed : new EditText[]{change.etOldPassword, change.etPassword, change.etConfirmPassword})
            assertTrue(typed.getTransformationMethod() instanceof PasswordTransformationMethod);
        change.findViewById(R.id.btnChangePassword).performClick();

        // The screen finishing after the server accepts is the success signal, backed by the toast
        // text.
        assertTrue(StandIn.await(change::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Password changed"));
    }

    @Test
    public void aWrongOldPasswordShowsTheServersError() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.etOldPassword.setText("wrong123");
        change.etPassword.setText("mate5678");
        change.etConfirmPassword.setText("mate5678");
        change.findViewById(R.id.btnChangePassword).performClick();

        // Toast text may still be null before the server answers, hence the null check inside the
        // wait.
        assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("Old password is incorrect")));
        assertFalse(change.isFinishing());
        // The server's stored password is unchanged after the refusal.
        assertEquals("mate1234", StandIn.server().store().userByEmail("mate@learning-app.example").password);
    }

    @Test
    public void mismatchedPasswordsAreRefusedOnTheScreen() throws Exception {
        StandIn.server();
        // No sign-in: the mismatch is expected to be caught on the screen before any request.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.etOldPassword.setText("whatever1");
        change.etPassword.setText("abcdef");
        // Differs from the new password only in its last letter.
        change.etConfirmPassword.setText("abcdeg");
        change.findViewById(R.id.btnChangePassword).performClick();

        String mismatch = change.getString(R.string.password_mismatch);
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains(mismatch)));
        assertFalse(change.isFinishing());
    }

    @Test
    public void aShortNewPasswordIsRefusedOnTheSetPasswordScreen() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // Three characters, under the set-password screen's more-than-5 rule.
        set.passwordField.setText("abc");
        set.confirmPasswordField.setText("abc");
        assertTrue(set.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod
                && set.confirmPasswordField.getTransformationMethod() instanceof PasswordTransformationMethod);
        set.findViewById(R.id.btnSetPassword).performClick();

        // The refusal uses the screen's must_be_greater_than_5_character text.
        String tooShort = set.getString(R.string.must_be_greater_than_5_character);
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains(tooShort)));
        assertFalse(set.isFinishing());
    }

    @Test
    public void forgotPasswordByEmailShowsTheMailMessage() throws Exception {
        StandIn.server();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        EditText email = forgot.findViewById(R.id.etEmail);
        assertNotNull(email);
        email.setText("demo@learning-app.example");
        forgot.findViewById(R.id.btnSend).performClick();

        // The dialog shows the server's reset-mail message.
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("reset your password")));
    }

    @Test
    public void forgotPasswordByPhoneSendsTheNumberAsTyped() throws Exception {
        StandIn.server();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Taps the link by its visible text and reads the Intent it fired, so the forgot screen is
        // built as the app would start it.
        StandIn.tap(change.getWindow().getDecorView(), "Forgot password?");
        Intent forgotScreen = StandIn.nextStarted(change);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, forgotScreen).setup().get();
        ((CountryCodePicker) forgot.findViewById(R.id.ccp)).setCountryForPhoneCode(91);
        ((EditText) forgot.findViewById(R.id.etPhone)).setText("9000000001");
        forgot.findViewById(R.id.btnSend).performClick();

        // A phone number leads to code entry instead of a mail.
        Intent otpScreen = StandIn.nextStarted(forgot);
        assertNotNull(otpScreen);
        assertEquals(OTPInputActivity.class.getName(), otpScreen.getComponent().getClassName());
        // The number reaches the OTP screen exactly as typed, without the country code.
        assertEquals("9000000001", otpScreen.getStringExtra("phoneNumber"));
    }

    @Test
    public void googleInTheForgotScreensExitPopupWithoutGoogleFreesTheScreen() throws Exception {
        StandIn.server();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        StandIn.tap(change.getWindow().getDecorView(), "Forgot password?");
        // visible() attaches the window so the popup opened by the back press can be shown and
        // tapped.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, StandIn.nextStarted(change)).setup().visible().get();
        // Back offers Google sign-in; on a phone without it, the tap ends its loader with a message.
        forgot.onBackPressed();
        // Taps "Google" in the latest dialog's view tree.
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Google");
        // Without Google sign-in the loader must be gone, leaving the screen usable, and the
        // generic error toast shown.
        assertFalse(com.valmerix.customViews.LoadingDialog.isShowing());
        assertEquals(forgot.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
