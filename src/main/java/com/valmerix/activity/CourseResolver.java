/*
 * Fills the class picker's recommended list with one category's courses and then decides whether
 * the empty view shows. A failed request shows the error's message in that same empty view
 * instead.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The courses of a category on the class picker (GetCategoriesCoursesList): they replace the
 * recommended list, and an empty answer shows the empty view.
 */
public final class CourseResolver extends ResponseResolver<ArrayList<Course>> {
    public final JoinNewCourseActivity activity;
    public final String catName;
    public final String catIds;

    public CourseResolver(JoinNewCourseActivity activity, Activity context, boolean showLoader, String apiName, String params, String catName, String catIds) {
        super(context, showLoader, apiName, params);
        this.activity = activity;
        this.catName = catName;
        this.catIds = catIds;
    }

    @Override
    public void success(ArrayList<Course> courses) {
        // The list is cleared before anything is added, so a null answer leaves it empty and
        // reaches the empty branch below. For example, with catName "Maths", a null or empty
        // answer shows "No courses in Maths yet".
        activity.recommendedCourses.clear();
        if (courses != null) activity.recommendedCourses.addAll(courses);
        activity.recommendedCoursesAdapter.notifyDataSetChanged();
        activity.mainScroll.setVisibility(View.VISIBLE);
        if (activity.recommendedCourses.isEmpty()) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.emptyView.setText("No courses in " + catName + " yet");
        } else {
            activity.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void failure(APIError error) {
        // The list and the scroll view are left as they were, and only the empty view changes.
        activity.emptyLayout.setVisibility(View.VISIBLE);
        activity.emptyView.setText(error.getMessage());
    }
}
