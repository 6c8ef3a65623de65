/*
 * Handles the "Course_Enrolled" reply for UnAttemptedTestFragment. Both outcomes first hide the
 * progress indicator and show the content area. On success, the course list is filtered through
 * filterValid and shown in an EnrolledCoursePickerAdapter. On error, ErrorActivity is opened with
 * the error code, message, screen name, API name, the request's parameters as JSON and
 * RecommendedDocActivity as the destination, and the host activity is then finished.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.activity.ErrorActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import org.json.JSONObject;

public final class CourseEnrolledResolver extends ResponseResolver<CourseDictionary> {
    public final UnAttemptedTestFragment fragment;
    /**
     * These are the request's parameters, kept only so they can be passed to ErrorActivity on
     * failure.
     */
    public final CommonParams params;
    public CourseEnrolledResolver(UnAttemptedTestFragment fragment, FragmentActivity activity, String requestParams, CommonParams commonParam) {
        super(activity, "Course_Enrolled", requestParams);
        this.fragment = fragment;
        this.params = commonParam;
    }

    @Override
    public void success(CourseDictionary response) {
        UnAttemptedTestFragment fragment = this.fragment;
        fragment.binding.progressLoading.setVisibility(View.GONE);
        fragment.binding.layoutContent.setVisibility(View.VISIBLE);
        // The loading views are switched before this check, so a detached fragment or a null
        // response still drops the spinner but leaves the course list unchanged.
        if (!fragment.isAdded() || response == null) return;

        fragment.binding.rvCourses.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // The filtered list is stored on the fragment, so the adapter and the fragment share the
        // same list object.
        fragment.enrolledCourses = UnAttemptedTestFragment.filterValid(response.getCourseList());
        // The adapter's item callback is a ForumDeleteResolver built with this resolver and 1.
        fragment.courseSelectAdapter = new EnrolledCoursePickerAdapter(fragment.activity, fragment.enrolledCourses, fragment.getString(R.string.select_course_view_tests_yellow), new ForumDeleteResolver(this, 1));
        // itemCount follows the filtered size, not the raw response: 5 courses of which 3 pass
        // filterValid give 3.
        fragment.courseSelectAdapter.itemCount = fragment.enrolledCourses.size();
        fragment.binding.rvCourses.setAdapter(fragment.courseSelectAdapter);
        fragment.binding.rvCourses.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(APIError error) {
        UnAttemptedTestFragment fragment = this.fragment;
        fragment.binding.progressLoading.setVisibility(View.GONE);
        fragment.binding.layoutContent.setVisibility(View.VISIBLE);
        if (!fragment.isAdded() || fragment.getActivity()==null) return;

        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ErrorActivity.class)
                .putExtra("error_code",  error.getErrorCode())
                .putExtra("error_message", error.getErrorMessage())
                .putExtra("screen_name", "AllDocsOfCourses")
                .putExtra("api_name", "Course_Enrolled")
                .putExtra("PARAMS", new JSONObject(params.getParams()).toString())
                .putExtra("destination_class", RecommendedDocActivity.class.getName()));
        // Finishing the host activity takes it off the back stack, so leaving ErrorActivity does
        // not return to this screen.
        fragment.getActivity().finish();
    }
}
