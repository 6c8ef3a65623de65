package com.valmerix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.valmerix.apistub.ApiStubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a regular test: its name doesn't match surefire's includes). Starts the API stand-in,
 * points the app's base-URL setting at it, launches the manifest's launcher activity through the real
 * application class, follows the screens it opens, and writes a screenshot and the visible texts of each
 * to target/start/. It holds no app logic. The host's part of the start that Robolectric leaves out
 * (the manifest's content providers, its normal permissions) is done by com.valmerix.TestMyApplication,
 * which Robolectric starts as the application.
 *   mvn -B test -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    private static final File OUT = new File("target/start");

    @Test
    public void start() throws Exception {
        ApiStubServer server = ApiStubServer.start(0);
        System.setProperty("valmerix.api.baseUrl", server.rootUrl());
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            Intent next = main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
            OUT.mkdirs();
            int steps = Integer.getInteger("start.screens", 6);
            for (int i = 1; i <= steps && next != null; i++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity a = Robolectric.buildActivity(c, next).setup().visible().get();
                next = settle(a);
                record(a, String.format("%02d-%s", i, c.getSimpleName()));
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Lets the main looper (its clock too, so delayed posts such as a GIF's frames and Glide's size
     * callback run) and the app's network calls run until the screen starts another one, or a few
     * seconds pass.
     */
    private static Intent settle(Activity a) throws InterruptedException {
        for (int t = 0; t < 50; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(a).getNextStartedActivity();
            if (started != null && started.getComponent() != null) return started;
            Thread.sleep(100);
        }
        return null;
    }

    private static void record(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        try (PrintWriter out = new PrintWriter(new File(OUT, name + ".txt"), "UTF-8")) {
            texts.forEach(out::println);
        }
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartLauncher.class).wasSuccessful() ? 0 : 1);
    }
}
