package com.valmerix.util;

import com.valmerix.customViews.LoadingDialog;

/**
 * Releases what static helpers still hold of a screen that is going away: the shared loading
 * dialog keeps the context it was shown on, so it is dismissed when that screen is destroyed.
 */
public final class AppCleaner {
    private AppCleaner() {
    }

    public static void clear() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }
}
