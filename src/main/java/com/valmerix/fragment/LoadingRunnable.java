package com.valmerix.fragment;

import com.valmerix.R;
import com.valmerix.customViews.LoadingDialog;

/**
 * First step of the enrollment progress on the explore screen (1.5 s after the request): the
 * loader says the courses are being added, and the next step is scheduled.
 */
public final class LoadingRunnable implements Runnable {
    public final ExploreCourseFragment fragment;

    public LoadingRunnable(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) return;
        LoadingDialog.updateMessage(fragment.getString(R.string.adding_ur_corses));
        fragment.uiHandler.postDelayed(fragment.loadingTimeoutRunnable, 3000);
    }
}
