/*
 * Runs a sign-up, a failed and a successful password sign-in, and a profile read through
 * RestClient's API interfaces against an ApiStubServer started for the class. The server's root
 * URL is put into the system property that RestClient reads as its base URL, and the earlier value
 * is restored afterwards. Each call goes through answer, which turns the ResponseResolver callback
 * into two slots: the body in slot 0 on success, or the APIError in slot 1 on failure. The user id
 * and token from sign-in feed the profile read, so the steps must run in this order.
 */
package com.valmerix.retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valmerix.apistub.ApiStubServer;
import com.valmerix.datamodels.UserData;
import com.valmerix.datamodels.UserProfile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Issue 7: sign-up, password sign-in and profile read through RestClient, CommonParams and
 * ResponseResolver as the sign-up screen, the slider's sign-in and Home's user-info call send them,
 * against the API stand-in; a wrong password comes back as the app's APIError.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountThroughRestClientTest {
    private static ApiStubServer server;
    private static String previousBaseUrl;

    @BeforeClass
    public static void startStandIn() {
        server = ApiStubServer.start(0);
        // The earlier value is kept so that stopStandIn can restore it for the classes that run
        // after this one.
        previousBaseUrl = System.getProperty(RestClient.BASE_URL_PROPERTY);
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.rootUrl());
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
        // The property is cleared first because System.setProperty throws on a null value, which
        // is what previousBaseUrl holds when no earlier value existed.
        System.clearProperty(RestClient.BASE_URL_PROPERTY);
        if (previousBaseUrl != null) {
            System.setProperty(RestClient.BASE_URL_PROPERTY, previousBaseUrl);
        }
    }

    @Test
    public void signedUpUserSignsInAndReadsItsProfile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String email = "meera.rc@learning-app.example";

        // Builder.add takes the value first and the key second, so add(email, "Email") sets the
        // Email field.
        CommonParams signUp = new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add("Meera Rao", "FullName").add(email, "Email").add("", "PhoneNumber")
                .add("secret12", "Password").add("m", "Gender").add(470, "AppVersion"));
        Object[] signedUp = answer(activity, RestClient.getNewApi().signUp(signUp.toMap()));
        UserProfile created = (UserProfile) signedUp[0];
        assertTrue(created.getUserId() > 0);

        CommonParams wrong = signIn(email, "secret13");
        // Slot 1 holds the APIError; the wrong password must come back as status 400 with a
        // message naming the incorrect password.
        APIError refused = (APIError) answer(activity, RestClient.getNewApiInterface().signIn(wrong.getMap()))[1];
        assertEquals(400, refused.getStatusCode());
        assertTrue(refused.getMessage().contains("Incorrect password"));

        // The right password returns UserData for the same user id and a non-empty token, and the
        // profile read below sends both.
        UserData signedIn = (UserData) answer(activity, RestClient.getNewApiInterface().signIn(signIn(email, "secret12").getMap()))[0];
        assertEquals(created.getUserId(), signedIn.getUserId());
        assertFalse(signedIn.getToken().isEmpty());

        CommonParams read = new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(signedIn.getUserId(), "userid").add(signedIn.getToken(), "token"));
        UserProfile profile = (UserProfile) answer(activity, RestClient.getNewApi().getUserInfo(read.toMap()))[0];
        assertEquals("Meera Rao", profile.getName());
        assertEquals(email, profile.getEmail());
        assertEquals(created.getUserId(), profile.getUserId());
    }

    private static CommonParams signIn(String userName, String password) {
        // The email is sent as userName, and build() is returned directly, whereas sign-up wraps
        // the Builder in a new CommonParams.
        return new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(userName, "userName")
                .add(password, "Password").add(302, "AppVersion").build();
    }

    /** Enqueues the call with a ResponseResolver; {body, null} on success, {null, APIError} on failure. */
    private static <T> Object[] answer(Activity activity, Call<T> call) throws InterruptedException {
        Object[] result = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        // Overriding both success and failure means that either outcome fills its slot and
        // releases the latch.
        call.enqueue(new ResponseResolver<T>(activity, false, false, "Account", call.request().toString()) {
            @Override
            public void success(T body) {
                result[0] = body;
                done.countDown();
            }

            @Override
            public void failure(APIError error) {
                result[1] = error;
                done.countDown();
            }
        });
        // Retrofit on Android delivers callbacks on the main thread, which under Robolectric runs
        // only when the looper is idled; 500 rounds of up to 20 ms bound the wait at about 10
        // seconds.
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        // Fails with "no answer" when neither slot was filled within the wait.
        assertNotNull("no answer", result[0] != null ? result[0] : result[1]);
        return result;
    }
}
