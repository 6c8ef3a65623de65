/*
 * Handles the Course_Enrolled response for the AllDocsOfCourses fragment, stopping and hiding the
 * shimmer placeholder first on both paths. On error it opens ErrorActivity with the error code and
 * message, the request parameters as JSON and RecommendedDocActivity as destination, then finishes
 * the host activity. On success it filters the courses by the selected category, flags one entry
 * and installs a fresh picker adapter on the list.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import org.json.JSONObject;

public final class AllDocsCourseEnrolledResolver extends ResponseResolver<CourseDictionary> {
    public final AllDocsOfCourses courses;
    /**
     * Kept only to serialize the request parameters into the error screen's extras.
     */
    public final CommonParams params;

    /**
     * params goes to the base resolver as a string; params1 is the parameter object kept for error
     * reporting.
     */
    public AllDocsCourseEnrolledResolver(AllDocsOfCourses courses, FragmentActivity appCompatActivity, String params, CommonParams params1) {
        super(appCompatActivity, "Course_Enrolled", params);
        this.courses = courses;
        this.params = params1;
    }

    @Override
    public final void onError(APIError error) {
        AllDocsOfCourses allDocsOfCourses = courses;
        allDocsOfCourses.binding.shimmerLayout.stopShimmer();
        allDocsOfCourses.binding.shimmerLayout.setVisibility(View.GONE);
        // The fragment may be detached or without an activity when the response arrives; then no
        // error screen is launched.
        if (allDocsOfCourses.isAdded() && allDocsOfCourses.getActivity() != null) {
            allDocsOfCourses.getActivity().startActivity(new Intent(allDocsOfCourses.getActivity(), ErrorActivity.class).putExtra("error_code", error.getErrorCode()).putExtra("error_message", error.getErrorMessage()).putExtra("screen_name", "AllDocsOfCourses").putExtra("api_name", "Course_Enrolled").putExtra("PARAMS", new JSONObject(params.getParamsMap()).toString()).putExtra("destination_class", RecommendedDocActivity.class.getName()));
            allDocsOfCourses.getActivity().finish();
        }
    }

    @Override
    public void success(CourseDictionary courseListObject) {
        AllDocsOfCourses allDocs = courses;
        allDocs.binding.shimmerLayout.stopShimmer();
        allDocs.binding.shimmerLayout.setVisibility(View.GONE);
        // A null response or detached fragment leaves the list as it was, with only the shimmer
        // hidden.
        if (allDocs.isAdded() && courseListObject != null) {
            allDocs.courses.clear();
            allDocs.courses = allDocs.filterCoursesByCategory(allDocs.selectedCatId, courseListObject.getCourses());
            allDocs.courseAdapter.itemCount = allDocs.courses.size();
            // Highlights the eighth course: with 10 courses index 7 is flagged, with 7 or fewer
            // none is.
            if (allDocs.courses.size() > 7) {
                allDocs.courses.get(7).setHighlighted(true);
            }
            allDocs.courseAdapter.notifyDataSetChanged();
            allDocs.binding.recommendedList.setVisibility(View.VISIBLE);
            // A new adapter is built on the filtered list with onCourseSelected as the selection
            // callback and set on the list view.
            allDocs.courseAdapter = new EnrolledCoursePickerAdapter(allDocs.activity, allDocs.courses, allDocs.context.getResources().getString(R.string.select_a_course_to_view_Docs_red), allDocs::onCourseSelected);
            allDocs.binding.recommendedList.setAdapter(allDocs.courseAdapter);
        }
    }
}
