/*
 * Opens the course at the tapped position in the Docs/Videos tab's enrolled course list, with no
 * analytics event.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the enrolled course tapped under the Docs/Videos search results.
 */
public final class CourseClickListener implements ViewCallback {
    public final SearchContentFragment fragment;

    public CourseClickListener(SearchContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        // A position that is negative or past the end of the list is ignored, so no course is
        // opened.
        if (position < 0 || position >= fragment.courses.size())
            return;
        ContentLauncher.openCourse(fragment.getActivity(), fragment.courses.get(position).getCourseId());
    }
}
