/*
 * Robolectric tests for the email sign-up form. A valid form must start the class picker, while an
 * unchecked terms box or a one-word name must start nothing. filledForm fills the name, email,
 * password and terms box, either on a freshly built sign-up activity or on one reached from the
 * slider. Each test clicks the sign-up button and checks the next started activity, and before
 * each, Play services are installed into the test host.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J5: the email sign-up form, its checks, and the class picker it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {

    /** Each test runs on a phone with Google Play services, as users have. */
    @Before
    public void playServices() throws Exception {
        // Installs the Play services and Play Store packages with the certificate the client
        // library checks, and refuses binding to the advertising-id service.
        SliderJobTest.installPlayServices();
    }

    private NewSignUpActivity filledForm(String name, String email, String password, boolean terms) {
        // This overload builds a new sign-up activity; the other overload fills one already
        // opened.
        return filledForm(Robolectric.buildActivity(NewSignUpActivity.class).setup().get(), name, email, password, terms);
    }

    private NewSignUpActivity filledForm(NewSignUpActivity signUp, String name, String email, String password, boolean terms) {
        signUp.binding.etFirstName.setText(name);
        signUp.binding.etEmail.setText(email);
        signUp.binding.etPassword.setText(password);
        signUp.binding.cbTerms.setChecked(terms);
        return signUp;
    }

    @Test
    public void aValidFormLeadsToTheClassPicker() throws Exception {
        // From the launcher: the slider's sign-up link.
        SliderActivity slider = SliderJobTest.openSlider();
        slider.findViewById(com.valmerix.R.id.tvLoginSignUp).performClick();
        NewSignUpActivity signUp = filledForm(StandIn.openStarted(slider, NewSignUpActivity.class),
                "Asha Rao", "asha.rao@learning-app.example", "secret12", true);
        // The password field masks its text.
        assertTrue(signUp.binding.etPassword.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        signUp.binding.btnSignUp.performClick();

        Intent next = StandIn.nextStarted(signUp);
        assertNotNull(next);
        assertEquals(JoinNewCourseActivity.class.getName(), next.getComponent().getClassName());
        // The first-time flag must be set explicitly; a missing extra reads as false and fails.
        assertTrue(next.getBooleanExtra("is_first_time", false));
        // first_name must begin with the form's first word.
        assertTrue(next.getStringExtra("first_name").startsWith("Asha"));

        // The picker's "Entrance Exams" tile lists the stand-in's exams; the account the form made goes again.
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class, next).setup().visible().get();
        // The store is fetched before the try so the finally block can remove the account this
        // sign-up created, keeping the email free for the next run.
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        try {
            assertTrue(StandIn.await(() -> !picker.subCategories.isEmpty()));
            // llContainer1 is the picker's "Entrance Exams" tile.
            picker.findViewById(com.valmerix.R.id.llContainer1).performClick();
            android.view.View exams = picker.findViewById(com.valmerix.R.id.mScroll);
            assertTrue(StandIn.await(() -> HomeJobTest.shows(exams, "Engineering Mains") && HomeJobTest.shows(exams, "Medical Entrance Biology")));
        } finally {
            com.valmerix.apistub.ApiStore.User made = store.userByEmail("asha.rao@learning-app.example");
            if (made != null) store.users.remove(made.id);
        }
    }

    @Test
    public void withoutTheTermsNothingIsSent() throws Exception {
        StandIn.server();
        NewSignUpActivity signUp = filledForm("Asha Rao", "asha.terms@learning-app.example", "secret12", false);
        signUp.binding.btnSignUp.performClick();

        // The refusal is a dialog naming the Terms and Conditions.
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Terms and Conditions")));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void aOneWordNameIsRefused() throws Exception {
        StandIn.server();
        NewSignUpActivity signUp = filledForm("Asha", "asha.one@learning-app.example", "secret12", true);
        signUp.binding.btnSignUp.performClick();

        // The condition is never true, so this only gives any pending start time to happen; its
        // result is ignored.
        StandIn.await(() -> false);
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }
}
