/*
 * Opens the course at the tapped position in the course results of the "All" search tab, logging
 * an analytics event before the course opens.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the course tapped in the "All" search results.
 */
public final class CourseCallback implements ViewCallback {
    public final SearchAllFragment fragment;

    public CourseCallback(SearchAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        // Positions outside the course results, such as -1, return before anything is logged or
        // opened.
        if (position < 0 || position >= fragment.courseResults.size())
            return;
        Course course = fragment.courseResults.get(position);
        fragment.analytics.logEvent("SearchScr_course_click", null);
        ContentLauncher.openCourse(fragment.getActivity(), course.getCourseId());
    }
}
