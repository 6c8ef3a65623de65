package com.valmerix.callback;

/** The sign-up prompt was declined. */
public interface SignupDialogCallback {
    void onNegative();
}
