package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the enrolled course tapped in the list the "All" search results show when nothing was
 * found.
 */
public final class CourseListCallback implements ViewCallback {
    public final SearchAllFragment fragment;

    public CourseListCallback(SearchAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        if (position < 0 || position >= fragment.enrolledCourses.size())
            return;
        Course course = fragment.enrolledCourses.get(position);
        ContentLauncher.openCourse(fragment.getActivity(), course.getCourseId());
    }
}
