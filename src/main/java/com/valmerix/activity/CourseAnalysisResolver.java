/*
 * Fills CourseAnalysisActivity's course filter from the Course_Enrolled response. A non-empty list
 * rebuilds the courses and their titles with an all-courses entry at index 0 and selects it; an
 * empty or null list, or an error, clears both lists, sets the selection to -1 and hides the
 * filter. A null response changes no lists, and the loading view is stopped and hidden on every
 * outcome.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseAnalysisResolver extends ResponseResolver<CourseDictionary> {
    public final CourseAnalysisActivity activity;

    public CourseAnalysisResolver(CourseAnalysisActivity activity, Activity activity1, String params) {
        super(activity1, "Course_Enrolled", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
        CourseAnalysisActivity analysisActivity = this.activity;
        analysisActivity.courses.clear();
        analysisActivity.courseNames.clear();
        // -1 marks that no course is selected.
        analysisActivity.selectedIndex = -1;
        analysisActivity.courseFilterLayout.setVisibility(View.GONE);
        analysisActivity.loadingView.stopAnimation();
        analysisActivity.loadingView.setVisibility(View.GONE);
        analysisActivity.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void success(CourseDictionary courseListObject) {
        CourseAnalysisActivity analysisActivity = this.activity;
        if (courseListObject != null) {
            if (courseListObject.getCourses() != null && courseListObject.getCourses().size() != 0) {
                analysisActivity.courses.clear();
                analysisActivity.courses.addAll(courseListObject.getCourses());
                // Course(0) is the all-courses placeholder; inserting it at index 0 shifts real
                // courses up one, so with 3 enrolled courses both lists hold 4 entries and course
                // i sits at index i+1.
                Course allCoursesShow = new Course(0);
                analysisActivity.courses.add(0, allCoursesShow);
                analysisActivity.courseNames.clear();
                // courseNames is rebuilt from courses, placeholder included, so both lists stay
                // index-aligned.
                for (Course course : analysisActivity.courses) {
                    analysisActivity.courseNames.add(course.getTitle());
                }
                analysisActivity.tvSelectedCourse.setText(R.string.all_courses);
                analysisActivity.selectedIndex = 0;
                // The adapter's selection is set to match selectedIndex 0.
                analysisActivity.courseAdapter.selectedPosition = 0;
                analysisActivity.courseFilterLayout.setVisibility(View.VISIBLE);
            } else {
                analysisActivity.courses.clear();
                analysisActivity.courseNames.clear();
                analysisActivity.selectedIndex = -1;
                analysisActivity.courseFilterLayout.setVisibility(View.GONE);
            }
        }
        // Reached on every success, including a null response, so the loader does not stay
        // visible.
        analysisActivity.loadingView.stopAnimation();
        analysisActivity.loadingView.setVisibility(View.GONE);
        analysisActivity.loadingContainer.setVisibility(View.GONE);
    }
}
