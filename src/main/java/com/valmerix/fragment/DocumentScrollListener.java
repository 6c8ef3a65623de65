/*
 * Reveals the hosting SubCourseActivity__'s bottomView the first time the DocumentFragment's
 * scroll view moves off the top, unless the fragment has hasInfinityPackage set.
 */
package com.valmerix.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.valmerix.activity.SubCourseActivity__;

public final class DocumentScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final DocumentFragment fragment;

    public DocumentScrollListener(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        NestedScrollView scrollView = this.fragment.binding.scrollView;
        if (scrollView.getScrollY() != 0 && (SubCourseActivity__) this.fragment.getActivity() != null && !this.fragment.hasInfinityPackage && !this.fragment.pendingFlag) {
            // pendingFlag is set before the view is shown, so later scroll events skip this block.
            this.fragment.pendingFlag = true;
            SubCourseActivity__ activity = (SubCourseActivity__) this.fragment.getActivity();
            activity.bottomView.setVisibility(View.VISIBLE);
        }
    }
}
