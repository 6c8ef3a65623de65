package com.valmerix.customViews;

/** Closes the blocking progress dialog (LoadingDialog). */
public final class ProgressLoader {
    private ProgressLoader() {
    }

    public static void dismiss() { LoadingDialog.dismiss(); }
    public static void hide() { LoadingDialog.dismiss(); }
}
