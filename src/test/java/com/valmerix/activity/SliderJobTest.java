package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.valmerix.R;
import com.valmerix.progress.ProgressDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** J2: the welcome slider shows its three slides and leads to sign-in and sign-up, and to Facebook's and Google's sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SliderJobTest {

    /** The welcome slider the launcher opens with no one signed in: the splash, then the slider. */
    static SliderActivity openSlider() throws Exception {
        StandIn.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();
        return StandIn.openStarted(splash, SliderActivity.class);
    }

    /** The host's part: Play services and the Play Store installed as on a phone, at the version
     *  this client needs, signed with Google's certificate (the one the client library checks). */
    static void installPlayServices() throws Exception {
        Field google = Class.forName("com.google.android.gms.common.zzn").getDeclaredField("zzc");
        Method der = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        google.setAccessible(true);
        der.setAccessible(true);
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            app.signatures = new Signature[] {new Signature((byte[]) der.invoke(google.get(null)))};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        // Its advertising-id service is not part of this host: the binding is refused, and the
        // libraries that ask for the id go on without one.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @Test
    public void slidesAndTheSignInAndSignUpLinks() throws Exception {
        SliderActivity slider = openSlider();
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

        // Back asks before leaving: the dialog's Exit closes the slider.
        slider.onBackPressed();
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Exit");
        assertTrue(slider.isFinishing());
    }

    @Test
    public void facebookOpensItsScreenAndBackingOutLeavesTheSliderUp() throws Exception {
        StandIn.server();
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        slider.findViewById(R.id.cvFacebookButton).performClick();
        Intent facebook = StandIn.nextStarted(slider);
        assertNotNull(facebook);
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());

        // The user backs out of Facebook's screen.
        shadowOf(slider).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(slider.isFinishing());
    }

    @Test
    public void googleOpensItsSignInAndACancelIsShown() throws Exception {
        StandIn.server();
        installPlayServices();

        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        slider.findViewById(R.id.cvGoogleButton).performClick();
        Intent signIn = StandIn.nextStarted(slider);
        assertNotNull(signIn);
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());
        assertNotNull(slider.getPackageManager().resolveActivity(signIn, 0));
        assertTrue(ProgressDialogHelper.isShowing());

        // It hands over to Google's account screen (Play services' own), which the user backs out of.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals("com.google.android.gms", chooser.getPackage());
        shadowOf(hub).receiveResult(chooser, Activity.RESULT_CANCELED, new Intent().putExtra("errorCode", 13));
        shadowOf(slider).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        assertEquals(slider.getString(R.string.google_login_cancelled), ShadowToast.getTextOfLatestToast());
        assertFalse(ProgressDialogHelper.isShowing());
    }
}
