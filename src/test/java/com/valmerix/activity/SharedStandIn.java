package com.valmerix.activity;

import com.valmerix.apistub.ApiStubServer;

import java.util.function.BooleanSupplier;

/**
 * StandIn for job tests outside this package (the Course screens): the one API stand-in of the
 * JVM with the demo user signed in, and StandIn's looper wait, notification tap, list texts and tap on a word.
 */
public final class SharedStandIn {
    private SharedStandIn() {
    }

    /** The shared stand-in with the demo user signed in. */
    public static ApiStubServer demoUserSignedIn() {
        ContentSignIn.demoUser();
        return StandIn.server();
    }

    /** The shared stand-in with the demo user signed in with the whole profile (their courses), as the login screens cache it. */
    public static ApiStubServer demoUserSignedInWithProfile() throws java.io.IOException {
        ContentSignIn.signedInWithProfile(StandIn.server().store().userByEmail("demo@learning-app.example"));
        return StandIn.server();
    }

    public static boolean await(BooleanSupplier done) throws InterruptedException {
        return StandIn.await(done);
    }

    public static android.content.Intent openedByNotification(String json, Class<?> screen) {
        return StandIn.openedByNotification(json, screen);
    }

    public static String listedTexts(androidx.recyclerview.widget.RecyclerView list) {
        return StandIn.listedTexts(list);
    }

    public static void tap(android.view.View root, String word) {
        StandIn.tap(root, word);
    }
}
