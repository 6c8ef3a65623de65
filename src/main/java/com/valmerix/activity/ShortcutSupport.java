package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.Collections;

/**
 * Once the user has joined courses, the launcher icon gets a "My courses" shortcut that opens the
 * home screen.
 */
public final class ShortcutSupport {
    private final Activity activity;

    public ShortcutSupport(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        Intent intent = new Intent(activity, HomeActivity.class).setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, "my_courses")
                .setShortLabel("My courses")
                .setIntent(intent)
                .build();
        try {
            ShortcutManagerCompat.setDynamicShortcuts(activity, Collections.singletonList(shortcut));
        } catch (RuntimeException ignored) {
            // A launcher that refuses shortcuts leaves the app without one.
        }
    }
}
