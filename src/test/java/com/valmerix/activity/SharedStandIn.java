package com.valmerix.activity;

import com.valmerix.apistub.ApiStubServer;

import java.util.function.BooleanSupplier;

/**
 * StandIn for job tests outside this package (the Course screens): the one API stand-in of the
 * JVM with the demo user signed in, and StandIn's looper wait, notification tap and list texts.
 */
public final class SharedStandIn {
    private SharedStandIn() {
    }

    /** The shared stand-in with the demo user signed in. */
    public static ApiStubServer demoUserSignedIn() {
        ContentSignIn.demoUser();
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
}
