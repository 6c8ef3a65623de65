package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.valmerix.retrofit2.RestClient;

import org.robolectric.Robolectric;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The host's part of the app's start that Robolectric leaves out. Robolectric starts this class
 * instead of the manifest's MyApplication when the class path has it ("Test" + the application
 * class's name), for every test and for the start (StartLauncher). It is MyApplication, plus what
 * Android does for the app: a default uncaught-exception handler as a new process has one (a crash on any
 * thread would end the app: it fails the test, see {@link #throwCrash}), and, read
 * from the app's manifest, the normal permissions it asks for granted (Android does at install),
 * then, after attachBaseContext and before onCreate, the content providers it declares created,
 * higher initOrder first (robolectric issue 8461: Robolectric creates one only when a resolver
 * first asks for it).
 */
public class TestMyApplication extends MyApplication {
    /** The platform's normal permissions, from the framework's manifest (the host's package manager defines few). */
    private static Set<String> normalPermissions;

    /** The first crash since this test's app started: on a device it would have ended the app. */
    private static final AtomicReference<Throwable> crash = new AtomicReference<>();

    @Override
    public void onCreate() {
        // An Android process starts with the platform's default uncaught-exception handler, which
        // the handlers the app and Crashlytics install hand crashes on to; each test's app starts
        // as a new process, with the host's (it keeps the first crash for the test, and prints it).
        crash.set(null);
        // A new process's animation clock starts from its own clock: Robolectric starts each test's clock
        // afresh but keeps the animation clock's last reading (a longer test leaves it ahead, and a pager's
        // scroll then never settles) until it is read again.
        android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            crash.compareAndSet(null, new AssertionError("The app crashed on thread " + thread.getName(), e));
            e.printStackTrace();
        });
        try {
            PackageManager pm = getPackageManager();
            PackageInfo app = pm.getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS);
            List<String> granted = new ArrayList<>(Arrays.asList(app.requestedPermissions));
            granted.retainAll(normalPermissions());
            shadowOf(this).grantPermissions(granted.toArray(new String[0]));
            ProviderInfo[] providers = app.providers.clone();
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Robolectric ends each test's app with this: its calls in flight end with it, and a crash the test's app had fails the test. */
    @Override
    public void onTerminate() {
        super.onTerminate();
        awaitCalls();
        throwCrash();
    }

    /**
     * Android ends an app's calls with its process; here they outlive the test's app. Waits (10 s at most) until
     * RestClient's clients have none left: each answer is posted to the main looper, which all tests share, and one
     * posted after Robolectric emptied it at a test's end ran at the next test's start, before that test's app exists
     * (ActivityThread.currentApplication() null). Posted before, Robolectric drops it with the test's other messages.
     */
    private static void awaitCalls() {
        long end = System.currentTimeMillis() + 10_000;
        try {
            for (java.lang.reflect.Field f : RestClient.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == retrofit2.Retrofit.class) {
                    f.setAccessible(true);
                    retrofit2.Retrofit retrofit = (retrofit2.Retrofit) f.get(null);
                    okhttp3.Dispatcher calls = retrofit == null ? null : ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
                    while (calls != null && calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                        Thread.sleep(10);
                    }
                }
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws (once) the crash the app had on any thread since the test started, as an AssertionError. */
    public static void throwCrash() {
        Throwable e = crash.getAndSet(null);
        if (e != null) {
            throw (AssertionError) e;
        }
    }

    private static Set<String> normalPermissions() throws Exception {
        if (normalPermissions == null) {
            String android = "http://schemas.android.com/apk/res/android";
            Set<String> normal = new HashSet<>();
            XmlResourceParser x = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml");
            for (int e = x.next(); e != XmlPullParser.END_DOCUMENT; e = x.next()) {
                if (e == XmlPullParser.START_TAG && x.getName().equals("permission")
                        && (x.getAttributeIntValue(android, "protectionLevel", 0) & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_NORMAL) {
                    normal.add(x.getAttributeValue(android, "name"));
                }
            }
            normalPermissions = normal;
        }
        return normalPermissions;
    }
}
