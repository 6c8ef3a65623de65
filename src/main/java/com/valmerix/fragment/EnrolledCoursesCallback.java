/*
 * Runs when the enrolled-courses request answers. The reply is ignored if the fragment is detached
 * or the reply has no course list. Otherwise the fragment's enrolledCourses is replaced, the
 * course picker learns its new size, and the tabs are updated.
 */
package com.valmerix.fragment;

import android.app.Activity;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The user's enrolled courses for the unattempted tests tab, when its host supplied none: the
 * valid ones fill the course picker.
 */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final UnAttemptedTestFragment fragment;
    public final CommonParams params;

    public EnrolledCoursesCallback(UnAttemptedTestFragment fragment, Activity activity, String paramsText, CommonParams params) {
        super(activity, false, false, "GetEnrolledCourses", paramsText);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void success(CourseDictionary dictionary) {
        if (!fragment.isAdded() || dictionary == null || dictionary.getCourses() == null) {
            return;
        }
        // Cleared first, so a repeated answer replaces the list rather than adding duplicate
        // courses.
        fragment.enrolledCourses.clear();
        fragment.enrolledCourses.addAll(UnAttemptedTestFragment.filterValid(dictionary.getCourses()));
        if (fragment.courseSelectAdapter != null) {
            // The adapter keeps its row count in a field of its own, so it must be set to the list
            // size before notifying.
            fragment.courseSelectAdapter.itemCount = fragment.enrolledCourses.size();
            fragment.courseSelectAdapter.notifyDataSetChanged();
        }
        fragment.updateTabVisibility();
    }
}
