/*
 * Hides the loader view of the activity that owns the given LoaderTask by setting it to GONE, so
 * it takes no layout space.
 */
package com.valmerix.activity;

import android.view.View;

public final class HideViewRunnable2 implements Runnable {
    public final JoinNewCourseActivity.LoaderTask task;

    public HideViewRunnable2(JoinNewCourseActivity.LoaderTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.outer.binding.loaderView.setVisibility(View.GONE);
    }
}
