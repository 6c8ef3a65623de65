package com.valmerix.fragment;

import com.valmerix.customViews.LoadingDialog;

/**
 * Last step of the enrollment progress on the explore screen: the loader asks the user to wait.
 */
public final class SlowLoadRunnable implements Runnable {
    public final ExploreCourseFragment fragment;

    public SlowLoadRunnable(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) return;
        LoadingDialog.updateMessage("This is taking a bit longer, please wait...");
    }
}
