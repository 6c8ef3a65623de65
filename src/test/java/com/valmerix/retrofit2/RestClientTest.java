/*
 * Serves two canned JSON endpoints from a JDK HttpServer bound to loopback and points RestClient
 * at it through its base-URL system property. The getUserInfo handler stores the request body, so
 * the test can check both the form encoding it sent and the UserProfile parsed from the reply. The
 * signOut handler answers 401, so the test can check that the error body reaches failure as an
 * APIError. forgetClients runs both after the property is set and after it is restored, so this
 * class and later ones each get clients built for their own base URL. Latches join the callbacks
 * to the test thread.
 */
package com.valmerix.retrofit2;

// One real call through RestClient and ResponseResolver to a local HTTP server (JDK HttpServer),
// parsed into UserProfile; one error body turned into APIError.

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    // One server for the class: RestClient keeps the Retrofit it built first, with that base URL.
    private static HttpServer server;
    /**
     * Holds the last body received by getUserInfo; it is a one-element array so that the handler
     * lambda, running on a server thread, can write it.
     */
    private static final String[] request = new String[1];
    // The base URL set before this class (by the API stand-in of other tests), given back after it.
    private static String previousBaseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below through
        // getAddress(); a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service.asmx/getUserInfo", ex -> {
            // The body is read before replying so that the exact form encoding can be asserted
            // later.
            request[0] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] b = "{\"userId\":42,\"name\":\"Asha\",\"token\":\"t1\"}".getBytes(StandardCharsets.UTF_8);
            // Headers must be added before sendResponseHeaders, which sends them; the length
            // passed is the byte count of the UTF-8 body.
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.createContext("/service.asmx/signOut", ex -> {
            byte[] b = "{\"statusCode\":401,\"message\":\"Invalid token\"}".getBytes(StandardCharsets.UTF_8);
            // Only the 401 status distinguishes this reply; the body's statusCode and message are
            // what the test expects to find in the APIError.
            ex.sendResponseHeaders(401, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        previousBaseUrl = System.getProperty(RestClient.BASE_URL_PROPERTY);
        // The port varies from run to run, so the URL is built from the address the server
        // actually bound.
        System.setProperty(RestClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Tests run before this class may have built RestClient's clients with another base URL.
        forgetClients();
    }

    /** Drops the Retrofit clients RestClient keeps, so the next call builds them with the current base URL. */
    private static void forgetClients() throws Exception {
        for (java.lang.reflect.Field f : RestClient.class.getDeclaredFields()) {
            // Only static fields of type Retrofit are cleared; any other static field in
            // RestClient keeps its value.
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == retrofit2.Retrofit.class) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop(0);
        System.clearProperty(RestClient.BASE_URL_PROPERTY);
        if (previousBaseUrl != null) {
            System.setProperty(RestClient.BASE_URL_PROPERTY, previousBaseUrl);
        }
        // Clearing again after the restore means the next class builds clients for the restored
        // base URL rather than for this server, which is now stopped.
        forgetClients();
    }

    @Test
    public void userInfoIsParsedIntoUserProfile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add("t1", "token").build();
        final UserProfile[] result = new UserProfile[1];
        final CountDownLatch done = new CountDownLatch(1);
        // Only success is overridden here; if the call failed, the latch would not count down, the
        // wait would run to its deadline, and assertNotNull would fail.
        RestClient.getNewApi().getUserInfo(params.getMap()).enqueue(new ResponseResolver<UserProfile>(activity, "GetUserInfo", params.toString()) {
            @Override
            public void success(UserProfile userProfile) {
                result[0] = userProfile;
                done.countDown();
            }
        });
        awaitOnMainLooper(done);
        assertNotNull(result[0]);
        assertEquals(42L, result[0].getUserId());
        assertEquals("Asha", result[0].getName());
        // Two values added as ("YOUR_API_KEY", "apiKey") and ("t1", "token") arrive as key=value
        // pairs joined by &, with nothing else in the body.
        assertEquals("apiKey=YOUR_API_KEY&token=t1", request[0]);
    }

    @Test
    public void errorBodyBecomesApiError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").build();
        final APIError[] result = new APIError[1];
        final CountDownLatch done = new CountDownLatch(1);
        // signOut takes the CommonParams object itself, whereas getUserInfo takes its map.
        RestClient.getApiService().signOut(params).enqueue(new ResponseResolver<WebUrlResponse>(activity, "SignOut", params.toString()) {
            @Override
            public void success(WebUrlResponse response) {
                done.countDown();
            }

            @Override
            public void failure(APIError error) {
                result[0] = error;
                done.countDown();
            }
        });
        awaitOnMainLooper(done);
        assertNotNull(result[0]);
        assertEquals(401, result[0].getStatusCode());
        assertEquals("Invalid token", result[0].getMessage());
        assertFalse(result[0].isNetworkError());
    }

    /** Retrofit posts callbacks to the main looper; run it until the callback has fired. */
    private static void awaitOnMainLooper(CountDownLatch done) throws InterruptedException {
        // A 10-second deadline bounds the loop; on timeout the method simply returns, and the
        // caller's assertNotNull reports the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            done.await(20, TimeUnit.MILLISECONDS);
        }
    }
}
