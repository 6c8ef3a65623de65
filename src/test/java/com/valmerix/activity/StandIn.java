package com.valmerix.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.TestMyApplication;
import com.valmerix.apistub.ApiStubServer;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support for the start and account jobs: one API stand-in for the JVM (RestClient keeps the
 * base URL it first built its clients with), a wait that runs the main looper while the app's calls
 * come back, and readers for the screen a job opened and the dialog it showed.
 */
final class StandIn {
    private static ApiStubServer server;

    private StandIn() {
    }

    static synchronized ApiStubServer server() {
        if (server == null) {
            server = ApiStubServer.start(0);
            System.setProperty("valmerix.api.baseUrl", server.rootUrl());
        }
        // A test with its own server may have pointed the app elsewhere since; point it back here.
        System.setProperty("valmerix.api.baseUrl", server.rootUrl());
        return server;
    }

    /**
     * Runs the main looper (and its delayed posts) until the condition holds; false after 10 s.
     * A crash of the app on any thread meanwhile is thrown at once (it would have ended the app).
     */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TestMyApplication.throwCrash();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The next screen the activity started, waiting for it; null when none was started. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The start of [screen] by the activity, passing over screens it started before it (prompts). */
    static Intent openStartedIntent(Activity from, Class<?> screen) throws InterruptedException {
        Intent next = startedOrNull(from, screen);
        org.junit.Assert.assertNotNull(screen.getSimpleName() + " was not started", next);
        return next;
    }

    /** {@link #openStartedIntent}, or null when the activity started no [screen]. */
    static Intent startedOrNull(Activity from, Class<?> screen) throws InterruptedException {
        Intent next;
        do {
            next = nextStarted(from);
        } while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName())));
        return next;
    }

    /** Opens, as Android does, the [screen] the activity started (see {@link #openStartedIntent}). */
    static <T extends Activity> T openStarted(Activity from, Class<T> screen) throws InterruptedException {
        return org.robolectric.Robolectric.buildActivity(screen, openStartedIntent(from, screen)).setup().visible().get();
    }

    /** All visible texts of the latest dialog, joined by newlines; "" when none is showing. */
    static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** The one shown view reading exactly [word] under [root]; null when none or several show it. */
    static View word(View root, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown() || !word.contentEquals(((TextView) v).getText()));
        return found.size() == 1 ? found.get(0) : null;
    }

    /**
     * Taps [word] as a user does: the tap reaches the view reading it or the block that holds it
     * (a radio button or check box takes the tap itself, as it checks on a click; a CheckedTextView row passes it on to its row).
     */
    static void tap(View root, String word) {
        View v = word(root, word);
        org.junit.Assert.assertNotNull("no view reads " + word, v);
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        org.junit.Assert.assertTrue("a tap on " + word + " reaches no listener", v.hasOnClickListeners() || v instanceof android.widget.CompoundButton);
        v.performClick();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * A paid order of plan [planId] for the account [email] (a test's own call: the gateway
     * stand-ins never pay). The store is shared by the JVM: give it back with {@link #refundPlan}.
     */
    static com.valmerix.apistub.ApiStore.Order paidPlanFor(String email, String planId) {
        com.valmerix.apistub.ApiStore store = server().store();
        com.valmerix.apistub.ApiStore.Order o = new com.valmerix.apistub.ApiStore.Order();
        o.id = store.newId();
        o.userId = store.userByEmail(email).id;
        o.planId = planId;
        o.gateway = "test";
        store.orders.put(o.id, o);
        store.markPaid(o.id);
        return o;
    }

    /** Takes back a {@link #paidPlanFor} order and the plan's courses it gave the account. */
    static void refundPlan(com.valmerix.apistub.ApiStore.Order o) {
        com.valmerix.apistub.ApiStore store = server().store();
        store.orders.remove(o.id);
        for (String courseId : store.plan(o.planId).courseIds) {
            store.users.get(o.userId).courseIds.remove(courseId);
        }
    }

    /**
     * Taps a notification as NotificationReceiver gets it (notification_string [json]) and returns
     * the start of [screen]; Home, started too when the app is not running, is passed over.
     */
    static Intent openedByNotification(String json, Class<?> screen) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        new com.valmerix.service.NotificationReceiver().onReceive(app,
                new Intent("notification_action_content").putExtra("notification_string", json));
        Intent opened = shadowOf(app).getNextStartedActivity();
        if (!screen.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        org.junit.Assert.assertEquals(screen.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /** Lays the list out on a 1080 x 4000 px screen; the visible texts of the rows it binds, one a line. */
    static String listedTexts(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), sb);
        }
        return sb.toString();
    }

    /** Signs an account in through the app's own signIn call and caches the answered profile, as the login screens do. */
    static com.valmerix.datamodels.UserProfile signInThroughApp(String email, String password) {
        server();
        com.valmerix.retrofit2.CommonParams.Builder builder = new com.valmerix.retrofit2.CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(email, "userName");
        builder.add(password, "Password");
        com.valmerix.datamodels.UserProfile profile = com.valmerix.retrofit2.RestClient.getRxApi()
                .signIn(new com.valmerix.retrofit2.CommonParams(builder).toMap()).blockingFirst();
        new com.valmerix.util.UserCacheManager(org.robolectric.RuntimeEnvironment.getApplication()).saveUser(profile);
        return profile;
    }
}
