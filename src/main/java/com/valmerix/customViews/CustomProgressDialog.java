package com.valmerix.customViews;

/** Closes the blocking progress dialog (LoadingDialog). */
public final class CustomProgressDialog {
    private CustomProgressDialog() {
    }

    public static void dismissDialog() { LoadingDialog.dismiss(); }
}
