package com.valmerix.fragment;

import android.widget.Toast;

import com.valmerix.customViews.LoadingDialog;

/**
 * No answer to the enroll request after 10 s: the loader closes and the user is told to try again;
 * the progress steps stop.
 */
public final class EnrollTimeoutRunnable implements Runnable {
    public final ExploreCourseFragment fragment;

    public EnrollTimeoutRunnable(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.uiHandler.removeCallbacks(fragment.loadingRunnable);
        fragment.uiHandler.removeCallbacks(fragment.loadingTimeoutRunnable);
        fragment.uiHandler.removeCallbacks(fragment.slowLoadRunnable);
        LoadingDialog.dismiss();
        if (fragment.isAdded())
            Toast.makeText(fragment.requireContext(), "Could not add your courses, please try again.", Toast.LENGTH_LONG).show();
    }
}
