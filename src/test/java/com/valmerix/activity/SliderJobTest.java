package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J2: the welcome slider shows its three slides and leads to sign-in and sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SliderJobTest {

    @Test
    public void slidesAndTheSignInAndSignUpLinks() throws Exception {
        StandIn.server();
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        ViewPager pager = slider.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());

        slider.findViewById(R.id.tvAlready).performClick();
        Intent login = StandIn.nextStarted(slider);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        slider.findViewById(R.id.tvLoginSignUp).performClick();
        Intent signUp = StandIn.nextStarted(slider);
        assertNotNull(signUp);
        assertEquals(NewSignUpActivity.class.getName(), signUp.getComponent().getClassName());
    }

    @Test
    public void theFacebookButtonIsHandledByTheScreenAsItsSiblings() throws Exception {
        StandIn.server();
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();

        // The click itself needs the Facebook SDK the host configures; its handler is the screen's onClick.
        android.view.View facebook = slider.findViewById(R.id.cvFacebookButton);
        android.view.View google = slider.findViewById(R.id.cvGoogleButton);
        assertSame(slider, org.robolectric.Shadows.shadowOf(facebook).getOnClickListener());
        assertSame(slider, org.robolectric.Shadows.shadowOf(google).getOnClickListener());
    }
}
