/*
 * Thin wrappers over platform APIs. They register a back callback at overlay priority, build empty
 * package-info flags and set a line-break config on a StaticLayout builder.
 */
package androidx.activity;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class z {
    public static void e(OnBackInvokedDispatcher onBackInvokedDispatcher,
                         OnBackInvokedCallback onBackInvokedCallback) {
        // PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackInvokedCallback);
    }

    public static PackageManager.PackageInfoFlags a() {
        // A value of zero means no extra PackageManager flags are requested.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void d(StaticLayout.Builder staticLayoutBuilder,
                         LineBreakConfig lineBreakConfig) {
        staticLayoutBuilder.setLineBreakConfig(lineBreakConfig);
    }

}
