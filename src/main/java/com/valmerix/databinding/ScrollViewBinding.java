/*
 * Pairs a ScrollView root with a nested CourseSuccessBinding for its content; getRoot returns the
 * ScrollView, and the caller supplies both with no lookups.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewBinding implements androidx.viewbinding.ViewBinding {
    public final CourseSuccessBinding contentBinding;
    public final ScrollView rootView;

    public ScrollViewBinding(ScrollView rootView, CourseSuccessBinding contentBinding) {
        super();
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
