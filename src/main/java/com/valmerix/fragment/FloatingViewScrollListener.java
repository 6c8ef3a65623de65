/*
 * Shows the host activity's floating view the first time the fragment's scroll view leaves the top
 * for an unsubscribed user, and logs that it was shown.
 */
package com.valmerix.fragment;

import android.view.View;
import android.view.ViewTreeObserver;


import com.valmerix.activity.SubCourseActivity__;

public final class FloatingViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final VideoFragment fragment;

    public FloatingViewScrollListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        if (this.fragment.binding.scrollView.getScrollY() != 0
                && (SubCourseActivity__) this.fragment.getActivity() != null
                && !this.fragment.isSubscribed && !this.fragment.pendingFlag) {
            // Setting pendingFlag first makes every later scroll skip this block, so the event is
            // logged once.
            this.fragment.pendingFlag = true;
            this.fragment.analytics.logEvent("SubCourseScr_floating_infinity_view", null);
            ((SubCourseActivity__) this.fragment.getActivity()).floatingView.setVisibility(View.VISIBLE);
        }
    }
}
