/*
 * Returns a new LineBreakConfig.Builder on each call, for the caller to configure.
 */
package androidx.activity;

import android.graphics.text.LineBreakConfig;

public final class b0 {

    public static LineBreakConfig.Builder a() {
        return new LineBreakConfig.Builder();
    }
}
