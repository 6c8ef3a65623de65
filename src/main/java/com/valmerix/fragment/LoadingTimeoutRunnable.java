package com.valmerix.fragment;

import com.valmerix.R;
import com.valmerix.customViews.LoadingDialog;

/**
 * Second step of the enrollment progress: the request is slow, so the loader says so and the last
 * step is scheduled.
 */
public final class LoadingTimeoutRunnable implements Runnable {
    public final ExploreCourseFragment fragment;

    public LoadingTimeoutRunnable(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) return;
        LoadingDialog.updateMessage(fragment.getString(R.string.sorry_its_taking_longer));
        fragment.uiHandler.postDelayed(fragment.slowLoadRunnable, 5000);
    }
}
