/*
 * Opens a tapped course through CourseNavigator when the owning LearnFragmentNew has
 * isCourseClickEnabled set, and logs the tap to that fragment's analytics whether or not the
 * course opened.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import java.util.List;

public final class LearnCourseClickListener implements ViewCallback {
    public final LearnFragmentNew fragment;
    public final List courses;

    @Override
    public final void onItemAction(int position, View view) {
        // An out-of-range position, -1 included, does nothing: no course opens and no event is
        // logged.
        if (position > -1 && position < courses.size()) {
            if (fragment.isCourseClickEnabled) {
                CourseNavigator.openCourse(fragment.getActivity(), ((Course) courses.get(position)).getLink());
            }
            fragment.analytics.logEvent("Sub_courses_for_you_click", null);
        }

    }

    public LearnCourseClickListener(LearnFragmentNew fragment, List courses) {
        this.fragment = fragment;
        this.courses = courses;
    }
}
