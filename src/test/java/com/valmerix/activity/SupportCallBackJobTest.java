package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valmerix.R;
import com.valmerix.apistub.ApiStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J25: request a call-back from the support screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SupportCallBackJobTest {

    /** The demo user signed in with the profile the stand-in answers (a verified phone, as the phone job leaves it). */
    private static ApiStore.User signedInWithPhone() throws Exception {
        ApiStore.User user = StandIn.server().store().userByEmail("demo@learning-app.example");
        ContentSignIn.signedInWithProfile(user);
        return user;
    }

    private static ScheduleCallBackActivity openWithPurposes() throws Exception {
        ScheduleCallBackActivity screen = Robolectric.buildActivity(ScheduleCallBackActivity.class).setup().get();
        assertTrue(StandIn.await(() -> screen.binding.rlParent.getVisibility() == View.VISIBLE
                && screen.binding.purposeList.getAdapter() != null));
        return screen;
    }

    @Test
    public void aCallBackIsRequestedWithPurposeAndMessage() throws Exception {
        ApiStore.User user = signedInWithPhone();
        // Counted first because the record list outlives each test; the new record is then the one
        // at index before.
        int before = StandIn.server().store().records("callBack").size();
        ScheduleCallBackActivity screen = openWithPurposes();

        assertEquals("91-9000000001", screen.binding.tvPhoneNumber.getText().toString());
        screen.binding.rlPurpose.performClick();
        assertEquals(View.VISIBLE, screen.binding.cvPurpose.getVisibility());
        // Position 1 is the second purpose in the list; the assertions expect it to read "Payment
        // help" and to be kept as purpose 2, one above its list position.
        screen.binding.purposeList.performItemClick(null, 1, 1);
        assertEquals("Payment help", screen.binding.tvPurpose.getText().toString());
        assertEquals(2, screen.selectedPurpose);

        screen.binding.etMessage.setText("My payment went through but the course is locked");
        screen.binding.btnCallBack.performClick();

        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals("We will call you back soon", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, StandIn.server().store().records("callBack").size());
        ApiStore.Record saved = StandIn.server().store().records("callBack").get(before);
        assertEquals(user.id, saved.userId);
        // The record keeps the purpose as the string of selectedPurpose and the phone exactly as
        // the screen shows it.
        assertEquals("2", saved.fields.get("purpose"));
        assertEquals("91-9000000001", saved.fields.get("phone"));
    }

    @Test
    public void withoutPurposeTheRequestIsRefused() throws Exception {
        signedInWithPhone();
        ScheduleCallBackActivity screen = openWithPurposes();
        screen.binding.etMessage.setText("Please call me about my subscription");
        screen.binding.btnCallBack.performClick();

        // No purpose was picked, so the refusal is read from the dialog using the app's own string
        // resource; submitEnabled staying true shows the button is usable again.
        String expected = RuntimeEnvironment.getApplication().getString(R.string.error_purpose_enter);
        assertTrue(StandIn.latestDialogText().contains(expected));
        assertTrue(screen.submitEnabled);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aMessageShorterThan15CharactersIsRefused() throws Exception {
        signedInWithPhone();
        ScheduleCallBackActivity screen = openWithPurposes();
        // A purpose is picked here so that only the message length can make validation fail.
        screen.binding.purposeList.performItemClick(null, 0, 0);
        // 14 characters after trimming
        screen.binding.etMessage.setText("   call me soon!   ");
        screen.binding.btnCallBack.performClick();

        String expected = RuntimeEnvironment.getApplication().getString(R.string.your_message_atleast_15_char);
        assertTrue(StandIn.latestDialogText().contains(expected));
        assertTrue(screen.submitEnabled);
    }

    @Test
    public void anUnverifiedPhoneOpensThePhoneScreen() throws Exception {
        // demoUser is used instead of signedInWithPhone, so the cached profile is not the one with
        // the verified phone; tapping Change must then start PhoneInputActivity.
        ContentSignIn.demoUser();
        ScheduleCallBackActivity screen = openWithPurposes();
        screen.binding.tvChange.performClick();

        android.content.Intent next = StandIn.nextStarted(screen);
        assertEquals(PhoneInputActivity.class.getName(), next.getComponent().getClassName());
    }
}
